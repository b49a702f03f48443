package com.selrero.perfectdoc.app.doctor.activity.clinic

/**
 * No-argument callback that only hands off to the activity's refreshHistory.
 */
internal class PhysicianVisitsSetTitleRefreshCallback(
    private val activity: PhysicianVisitsActivity
) : () -> Unit {

    override fun invoke() {
        PhysicianVisitsActivity.refreshHistory(this.activity)
    }
}
