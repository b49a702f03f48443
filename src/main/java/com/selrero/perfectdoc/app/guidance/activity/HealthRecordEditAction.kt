/*
 * A no-argument callable that, when invoked, opens HealthRecordAddOrEditActivity from the guidance
 * detail activity for the record given at construction.
 */
package com.selrero.perfectdoc.app.guidance.activity

import com.selrero.perfectdoc.app.me.activity.health.HealthRecordAddOrEditActivity
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean

class HealthRecordEditAction(private val activity: GuidanceDetailActivity,private val personInfo: HealthRecordBean) :
    ()->Unit{
    override fun invoke() {
        HealthRecordAddOrEditActivity.start(this@HealthRecordEditAction.activity, personInfo)
    }
    }
