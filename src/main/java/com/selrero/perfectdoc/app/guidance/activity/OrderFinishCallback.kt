package com.selrero.perfectdoc.app.guidance.activity

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback

/**
 * Passed to Router.openDoctorChatWithCallback; closes this screen once the chat has opened.
 */
internal class OrderFinishCallback(private val activity: GuidanceDetailActivity) : NavCallback() {
    override fun onArrival(postcard: Postcard?) {
        activity.finish()
    }
}
