/*
 * Calls the activity's refreshData each time this callback is invoked.
 */
package com.selrero.perfectdoc.app.guidance.activity

internal class ObservableRefreshAction(private val activity: GuidanceDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.refreshData()
    }
}
