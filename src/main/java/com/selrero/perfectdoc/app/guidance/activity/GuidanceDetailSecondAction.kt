/*
 * A no-argument callable that calls the activity's hasLogin when invoked.
 */
package com.selrero.perfectdoc.app.guidance.activity

class GuidanceDetailSecondAction(val activity: GuidanceDetailActivity):() -> Unit{
    override fun invoke() {
        activity.hasLogin()
    }

}
