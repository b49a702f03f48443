/*
 * Keeps a copy of the current history-case selection on the activity. The confirm button is marked
 * selected only while at least one case is chosen.
 */
package com.selrero.perfectdoc.app.guidance.activity

import com.selrero.perfectdoc.app.doctor.bean.HistoryCaseListBean

internal class HistoryPicSelectHandler(private val activity: GuidanceDetailActivity) : (List<HistoryCaseListBean>, Int) -> Unit {
    override fun invoke(selectedItemHistoryPic: List<HistoryCaseListBean>, position: Int) {
        activity.historyCases = ArrayList(selectedItemHistoryPic)
        activity.binding.tvGuidanceHistoryPicConfirm.isSelected = selectedItemHistoryPic.isNotEmpty()
    }
}
