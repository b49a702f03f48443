/*
 * Handles a pick from the "more" dialog. It closes the dialog and, if the selection is accepted,
 * reorders the activity's recent-visits list so the chosen record sits first and is the only one
 * selected. The position indexes allRecords, not recentVisits.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.me.bean.HealthRecordBean

internal class PhysicianVisitsShowMoreItemCallback(
    private val activity: PhysicianVisitsActivity
) : (HealthRecordBean, Int) -> Unit {

    override fun invoke(healthBean: HealthRecordBean, position: Int) {
        // Dismissing comes before validation, so the dialog closes even when the pick is rejected.
        PhysicianVisitsActivity.moreDialogOf(this.activity)?.dismiss()
        if (PhysicianVisitsActivity.validateSelection(this.activity, null, healthBean, position)) {
            // Membership is decided by comparing ids, so a different bean instance with the same
            // id counts as already recent.
            var notInRecent = true
            for (bean in PhysicianVisitsActivity.recentVisits(this.activity)) {
                if (bean.id == PhysicianVisitsActivity.allRecords(this.activity)[position].id) {
                    notInRecent = false
                }
            }
            // A record not yet in the recent list takes the place of its last entry; one already there moves to the front
            if (notInRecent) {
                // Needs at least ten entries or index 9 throws; with exactly ten, entry 9 is
                // dropped and the insert below brings the count back to ten.
                PhysicianVisitsActivity.recentVisits(this.activity).remove(PhysicianVisitsActivity.recentVisits(this.activity)[9])
            } else {
                PhysicianVisitsActivity.recentVisits(this.activity).remove(PhysicianVisitsActivity.allRecords(this.activity)[position])
            }
            PhysicianVisitsActivity.recentVisits(this.activity).add(0, PhysicianVisitsActivity.allRecords(this.activity)[position])
            PhysicianVisitsActivity.bindingOf(this.activity).visitsRecyclerView.scrollToPosition(0)
            // Clearing every flag before marking entry 0 leaves exactly one highlighted row.
            for (healthRecordBean in PhysicianVisitsActivity.recentVisits(this.activity)) {
                healthRecordBean.selected = false
            }
            PhysicianVisitsActivity.recentVisits(this.activity)[0].selected = true
            PhysicianVisitsActivity.adapterOf(this.activity)?.notifyDataSetChanged()
        }
    }
}
