/*
 * Opens the health record add-or-edit screen with arguments that the activity builds through
 * getAddRecordArgs.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.me.activity.health.HealthRecordAddOrEditActivity

internal class HealthRecordAddAction(
    private val activity: PhysicianVisitsNextActivity
) : Function0<Unit> {

    override fun invoke() {
        HealthRecordAddOrEditActivity.start(activity, PhysicianVisitsNextActivity.getAddRecordArgs(activity))
    }
}
