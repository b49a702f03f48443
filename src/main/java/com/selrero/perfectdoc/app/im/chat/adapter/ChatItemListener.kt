package com.selrero.perfectdoc.app.im.chat.adapter

import android.view.View
import com.selrero.perfectdoc.app.im.bean.MessageInfo

/**
 * Taps on a chat row's content.
 */
interface ChatItemListener {
    fun onItemClick(view: View, position: Int, msg: MessageInfo)

    fun onItemLongClick(view: View, position: Int, msg: MessageInfo)
}
