/*
 * Supplies the chat-list row for a close item: it inflates a fixed layout and binds nothing from
 * the message.
 */
package com.selrero.perfectdoc.app.im.chat.adapter.itemlayout

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.adapter.ChatAdapter

class ChatCloseLayout : BaseChatLayout() {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // inflater comes from BaseChatLayout, and the !! throws if it is still null when a row is
        // created.
        val view: View = inflater!!.inflate(
            R.layout.chat_adapter_close,
            parent, false
        )
        return ChatTipsHolder(view)
    }
    /**
     * The row is static, so the message and position are ignored, and true is returned for every
     * call.
     */
    override fun bindContent(holder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        return true
    }

    inner class ChatTipsHolder(itemView: View?) : ChatAdapter.BaseChatHolder(itemView!!)
}
