/*
 * Handles a tap on a health record in the visits list. When the activity accepts the selection, it
 * refreshes the create button and list, and may reveal the phone row. It then submits at once if
 * title and description are both present. All state is read and changed through
 * PhysicianVisitsActivity's static accessors, so this callback keeps none of its own.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.view.View
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.databinding.ActivityPhysicianVisitsBinding

internal class PhysicianVisitsSetTitleItemCallback(
    private val activity: PhysicianVisitsActivity,
    private val binding: ActivityPhysicianVisitsBinding
) : (View?, HealthRecordBean, Int) -> Unit {

    override fun invoke(view: View?, healthRecordBean: HealthRecordBean, position: Int) {
        // A rejected selection makes the whole tap a no-op, and the view passed along may be null.
        if (PhysicianVisitsActivity.validateSelection(this.activity, view, healthRecordBean, position)) {
            PhysicianVisitsActivity.refreshCreateButton(this.activity)
            PhysicianVisitsActivity.adapterOf(this.activity)?.notifyDataSetChanged()
            // Only visit types 2 and 4 show the phone row, prefilled with the record's tel.
            if (PhysicianVisitsActivity.visitType(this.activity) == 2 || PhysicianVisitsActivity.visitType(this.activity) == 4) {
                this.binding.phoneEt.setText(healthRecordBean.tel)
                this.binding.phoneCl.visibility = View.VISIBLE
            }
            val caseTitle: CharSequence? = PhysicianVisitsActivity.caseTitle(this.activity)
            if (!caseTitle.isNullOrEmpty()) {
                // The field text is turned into a String, so an empty field yields an empty string
                // and blocks the submit, as does isLoading returning true.
                val description: CharSequence? = this.binding.descEt.text.toString()
                // Submit right away once both the title and the description are filled in
                if (!description.isNullOrEmpty() && !PhysicianVisitsActivity.isLoading(this.activity)) {
                    PhysicianVisitsActivity.presenterOf(this.activity).submit(PhysicianVisitsActivity.caseTitle(this.activity), this.binding.descEt.text.toString())
                }
            }
        }
    }
}
