/*
 * Each invocation starts HealthRecordAddOrEditActivity from the visits screen with a null record,
 * so no existing record is passed along.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.me.activity.health.HealthRecordAddOrEditActivity

internal class PhysicianVisitsSetTitleAddCallback(
    private val activity: PhysicianVisitsActivity
) : () -> Unit {

    override fun invoke() {
        HealthRecordAddOrEditActivity.start(this.activity, null)
    }
}
