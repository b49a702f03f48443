package com.selrero.perfectdoc.app.guidance.activity

/**
 * Calls finishRefresh() then finishLoadMore() on the picture refresh layout before requesting the next page.
 */
class FinishPictureRefreshAction2(private val host: GuidanceDetailActivity) : () -> Unit {
    override fun invoke() {
        host.binding.refreshLayoutHistoryPic.finishRefresh()
        host.binding.refreshLayoutHistoryPic.finishLoadMore()
        host.loadNextPage()
    }
}
