/*
 * Wraps host.loadFirstPage() so it can be passed as a no-argument function.
 */
package com.selrero.perfectdoc.app.guidance.activity

class LoadFirstPageAction4(private val host: GuidanceDetailActivity) : () -> Unit {
    override fun invoke() {
        host.loadFirstPage()
    }
}
