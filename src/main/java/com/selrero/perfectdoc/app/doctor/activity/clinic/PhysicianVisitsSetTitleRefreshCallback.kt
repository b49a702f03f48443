package com.selrero.perfectdoc.app.doctor.activity.clinic

/**
 * No-argument callback that only hands off to the activity's showMore.
 */
internal class PhysicianVisitsSetTitleRefreshCallback(
    private val activity: PhysicianVisitsActivity
) : () -> Unit {

    override fun invoke() {
        PhysicianVisitsActivity.showMore(this.activity)
    }
}
