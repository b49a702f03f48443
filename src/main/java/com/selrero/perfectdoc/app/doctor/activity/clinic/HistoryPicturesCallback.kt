/*
 * Handles the list of health records loaded for history pictures: a non-empty list opens
 * HistoryUploadActivity, and an empty one shows a no-history-pictures toast.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.utils.ToastUtils

/**
 * 历史图片回调
 */
class HistoryPicturesCallback(
    private val activity: PhysicianVisitsActivity
) : (List<com.selrero.perfectdoc.app.me.bean.HealthRecordBean>) -> Unit {
    override fun invoke(list: List<com.selrero.perfectdoc.app.me.bean.HealthRecordBean>) {
        if (list.isNotEmpty() && list.size > 0) {
            // Passes the current dealImageList count (0 when photoAdapter or its list is null) and
            // the selected visit id.
            HistoryUploadActivity.start(
                activity,
                activity.photoAdapter?.dealImageList?.size ?: 0,
                activity.getSelectedVisitId()
            )
        } else {
            ToastUtils.showToast("暂无历史图片")
        }
    }
}
