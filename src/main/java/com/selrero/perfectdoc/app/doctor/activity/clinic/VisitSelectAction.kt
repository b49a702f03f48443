/*
 * Handles a tap on a patient record in the visits list. It stores the record, then lets the
 * activity accept or refuse the selection. On acceptance it refreshes the create button and
 * redraws the whole list. For consult types 2 and 4 it also fills and shows the phone field.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.view.View
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.databinding.ActivityPhysicianVisitsNextLayoutBinding

internal class VisitSelectAction(
    private val activity: PhysicianVisitsNextActivity,
    private val binding: ActivityPhysicianVisitsNextLayoutBinding
) : (View?, HealthRecordBean, Int) -> Unit {
    override fun invoke(view: View?, bean: HealthRecordBean, index: Int) {
        // The record is stored before onVisitClick runs, so it stays set even when selection is
        // refused.
        activity.healthRecord = bean
        if (!activity.onVisitClick(view, bean, index)) {
            // A refused selection skips the button refresh, the list redraw and the phone prefill.
            return
        }
        activity.refreshCreateButton()
        activity.visitsAdapter?.notifyDataSetChanged()
        // For any other consult type the phone row is left untouched, including its current
        // visibility and text.
        if (activity.consultType == 2 || activity.consultType == 4) {
            binding.phoneEt.setText(bean.tel)
            binding.phoneCl.visibility = View.VISIBLE
        }
    }
}
