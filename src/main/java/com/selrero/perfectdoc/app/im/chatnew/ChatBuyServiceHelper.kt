/*
 * Creates the footer listener for a chat screen by wrapping the doctor and activity in a
 * ChatBuyServiceHandler.
 */
package com.selrero.perfectdoc.app.im.chatnew

import android.app.Activity
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.im.chatnew.widget.ChatBuyServiceView

class ChatBuyServiceHelper(var mDoctorId: String = "") {

    /**
     * scrollToEnd becomes the handler's expandChange, so it receives the isExpanded value on each
     * expand change.
     */
    fun createBuyServiceListener(activity: Activity, doctorInfo: DoctorInfoV2Bean, scrollToEnd: (Boolean) -> Unit): ChatBuyServiceView.ChatFooterItemListener =
        ChatBuyServiceHandler(
            scrollToEnd,
            activity,
            doctorInfo
        )

}
