/*
 * Opens the health-record editor on the record captured at construction, so the visits screen can
 * pass it as a no-argument callback.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.me.activity.health.HealthRecordAddOrEditActivity
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean

internal class CertificationEditAction(
    private val activity: PhysicianVisitsNextActivity,
    private val healthRecordBean: HealthRecordBean
) : () -> Unit {
    override fun invoke() {
        HealthRecordAddOrEditActivity.start(activity, healthRecordBean)
    }
}
