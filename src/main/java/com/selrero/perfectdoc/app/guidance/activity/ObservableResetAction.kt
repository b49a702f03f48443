package com.selrero.perfectdoc.app.guidance.activity

internal class ObservableResetAction(private val activity: GuidanceDetailActivity) : () -> Unit {
    /**
     * Calls finishRefresh() and finishLoadMore() on the history refresh layout, then hides loading.
     */
    override fun invoke() {
        activity.binding.refreshLayoutHistoryIllness.finishRefresh()
        activity.binding.refreshLayoutHistoryIllness.finishLoadMore()
        activity.dismissLoading()
    }
}
