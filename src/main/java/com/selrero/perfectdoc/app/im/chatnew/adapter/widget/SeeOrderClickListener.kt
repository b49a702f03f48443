/*
 * Click handler for a prescription card's see view: passes the message's order_sn, or an empty
 * string, to the callback's onLinkClick, doing nothing without a callback.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.view.View
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.adapter.ChatMessageCallback

internal class SeeOrderClickListener(
    private val callback: ChatMessageCallback?,
    private val info: MessageInfo
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        callback?.onLinkClick(info.customInfo?.order_sn ?: "")
    }

}
