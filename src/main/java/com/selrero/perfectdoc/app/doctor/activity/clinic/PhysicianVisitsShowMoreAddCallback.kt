package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.me.activity.health.HealthRecordAddOrEditActivity

internal class PhysicianVisitsShowMoreAddCallback(
    private val activity: PhysicianVisitsActivity
) : () -> Unit {

    override fun invoke() {
        // Uses the start overload with no record argument, unlike the null-passing callbacks.
        HealthRecordAddOrEditActivity.start(this.activity)
    }
}
