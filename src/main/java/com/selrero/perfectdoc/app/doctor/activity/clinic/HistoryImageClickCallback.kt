/*
 * On click, asks the activity's photoSelector to joinImageUrls, but only when there are at least
 * two health records.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.view.View
import com.selrero.perfectdoc.utils.ToastUtils

/**
 * 历史图片点击回调
 */
class HistoryImageClickCallback(private val activity: PhysicianVisitsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // With fewer than two records, for example one, a toast is shown and photoSelector is not
        // touched.
        if (activity.allHealthRecords.size < 2) {
            ToastUtils.showToast("暂无历史图片")
            return
        }
        activity.photoSelector.joinImageUrls()
    }
}
