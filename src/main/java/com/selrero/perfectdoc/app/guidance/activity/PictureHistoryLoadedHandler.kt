/*
 * Appends a loaded history-picture page to host.historyPicList and shows tvGuidanceHistoryPic. An
 * empty page hides that view and leaves the list unchanged.
 */
package com.selrero.perfectdoc.app.guidance.activity

import android.view.View
import com.selrero.perfectdoc.app.doctor.bean.HistoryCaseBean

class PictureHistoryLoadedHandler(private val host: GuidanceDetailActivity) : (HistoryCaseBean) -> Unit {
    override fun invoke(data: HistoryCaseBean) {
        if (data.list.isNotEmpty()) {
            host.historyPicList.addAll(data.list)
            host.historyPictureAdapter.notifyDataSetChanged()
            // Loading more stops once historyPicPage, as text, equals totalpage; for example, page
            // 2 matches "2".
            if (host.historyPicPage.toString() == data.totalpage) host.binding.refreshLayoutHistoryPic.finishLoadMoreWithNoMoreData()
            host.binding.tvGuidanceHistoryPic.setVisibility(View.VISIBLE)
        } else host.binding.tvGuidanceHistoryPic.setVisibility(View.GONE)
    }
}
