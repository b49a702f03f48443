/*
 * A no-argument callable that runs the activity's initView when invoked.
 */
package com.selrero.perfectdoc.app.guidance.activity

class GuidanceDetailFirstAction(val activity: GuidanceDetailActivity): () -> Unit{
    override fun invoke() {
        activity.initView()
    }

}
