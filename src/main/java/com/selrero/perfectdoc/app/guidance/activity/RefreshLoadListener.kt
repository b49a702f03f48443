/*
 * Pages the history case list. Load-more advances illnessPage and fetches that page. Refresh
 * resets to page 1 and clears historyPicList before fetching.
 */
package com.selrero.perfectdoc.app.guidance.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

internal class RefreshLoadListener(private val activity: GuidanceDetailActivity) : OnRefreshLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.illnessPage++
        activity.historyCaseActions.fetchHistory(activity.illnessPage)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.illnessPage = 1
        // Cleared here so entries from earlier pages do not stay beside the new first page.
        activity.historyPicList.clear()
        activity.historyCaseActions.fetchHistory(activity.illnessPage)
    }
}
