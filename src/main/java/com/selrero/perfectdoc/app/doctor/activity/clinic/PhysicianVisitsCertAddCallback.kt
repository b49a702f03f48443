/*
 * Starts HealthRecordAddOrEditActivity from the visits screen, passing the held health record,
 * each time this no-argument function type is invoked.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.me.activity.health.HealthRecordAddOrEditActivity
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean

internal class PhysicianVisitsCertAddCallback(
    private val activity: PhysicianVisitsActivity,
    private val healthRecordBean: HealthRecordBean
) : () -> Unit {

    override fun invoke() {
        HealthRecordAddOrEditActivity.start(this.activity, this.healthRecordBean)
    }
}
