/*
 * Wraps host.loadNextPage() so it can be passed as a no-argument function.
 */
package com.selrero.perfectdoc.app.guidance.activity

class LoadNextPageAction6(private val host: GuidanceDetailActivity) : () -> Unit {
    override fun invoke() {
        host.loadNextPage()
    }
}
