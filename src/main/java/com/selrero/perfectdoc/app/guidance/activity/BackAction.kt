/*
 * Closes the guidance detail activity whenever this callback is invoked.
 */
package com.selrero.perfectdoc.app.guidance.activity

internal class BackAction(private val activity: GuidanceDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
