/*
 * Forwards a click to the chat callback's onContentClick with the position and message captured at
 * bind time. A null callback makes the click do nothing.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.view.View
import android.view.View.OnClickListener
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.adapter.ChatMessageCallback

internal class OutpatientAppointmentClickListener(
    private val callback: ChatMessageCallback?,
    private val position: Int,
    private val msg: MessageInfo
) : OnClickListener {
    override fun onClick(v: View) {
        callback?.onContentClick(v, position, msg)
    }

}
