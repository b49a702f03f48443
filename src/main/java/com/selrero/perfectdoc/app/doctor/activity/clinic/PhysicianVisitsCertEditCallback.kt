/*
 * Each call starts HealthRecordAddOrEditActivity from the visits screen and hands it the record
 * captured at construction, so repeated calls reuse one record.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.me.activity.health.HealthRecordAddOrEditActivity
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean

internal class PhysicianVisitsCertEditCallback(
    private val activity: PhysicianVisitsActivity,
    private val healthRecordBean: HealthRecordBean
) : () -> Unit {

    override fun invoke() {
        HealthRecordAddOrEditActivity.start(this.activity, this.healthRecordBean)
    }
}
