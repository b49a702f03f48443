/*
 * Guards opening the empty health-record editor, showing a toast instead while data is loading or
 * once the record limit is reached.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.me.activity.health.HealthRecordAddOrEditActivity
import com.selrero.perfectdoc.utils.ToastUtils

internal class AddVisitAction(private val activity: PhysicianVisitsNextActivity) : () -> Unit {
    override fun invoke() {
        when {
            activity.loading -> ToastUtils.show("数据请求中,请稍等")
            // The >= check blocks adding at ten or more records, so the tenth is the last one
            // allowed.
            activity.healthRecordList.size >= 10 -> ToastUtils.show("每个账号最多添加10个就诊人")
            else -> HealthRecordAddOrEditActivity.start(activity)
        }
    }
}
