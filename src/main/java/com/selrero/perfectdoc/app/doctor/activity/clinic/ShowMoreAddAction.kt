/*
 * Opens the empty health-record editor directly, without the loading and ten-record checks that
 * AddVisitAction applies.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.me.activity.health.HealthRecordAddOrEditActivity

internal class ShowMoreAddAction(private val activity: PhysicianVisitsNextActivity) : () -> Unit {
    override fun invoke() {
        HealthRecordAddOrEditActivity.start(activity)
    }
}
