/*
 * Forwards a click to callback.onContentClick with the clicked view, the position captured when
 * the listener was made and the message; a null callback ignores the click.
 */
package com.selrero.perfectdoc.app.im.chat.adapter.itemlayout

import android.view.View
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.adapter.ChatMessageCallback

class ReservationClickListener(private val callback: ChatMessageCallback?, private val position: Int, private val message: MessageInfo) : View.OnClickListener {
    override fun onClick(v: View) {
        if (callback == null) {
            return
        }
        callback.onContentClick(v, position, message)
    }
}
