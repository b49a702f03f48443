/*
 * Forwards a click to onContentClick with the bound position and message. Nothing happens when
 * either the message or the callback is null.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.view.View
import android.view.View.OnClickListener
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.adapter.ChatMessageCallback

internal class PatientEducationClickListener(
    private val msg: MessageInfo?,
    private val callback: ChatMessageCallback?,
    private val position: Int
) : OnClickListener {
    override fun onClick(v: View) {
        msg?.let { callback?.onContentClick(v, position, it) }
    }

}
