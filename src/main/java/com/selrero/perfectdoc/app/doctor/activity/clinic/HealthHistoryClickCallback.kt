/*
 * Opens HistoryIllnessActivity on click, but only when the activity holds at least two health
 * records.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.view.View
import com.selrero.perfectdoc.utils.ToastUtils

/**
 * 健康历史点击回调
 */
class HealthHistoryClickCallback(private val activity: PhysicianVisitsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // With zero or one record, a toast reports that there is no history and no screen opens.
        if (activity.allHealthRecords.size < 2) {
            ToastUtils.showToast("暂无历史病情")
            return
        }
        HistoryIllnessActivity.start(activity)
    }
}
