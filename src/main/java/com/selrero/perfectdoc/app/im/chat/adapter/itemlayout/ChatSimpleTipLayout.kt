/*
 * Shows a single line of tip text: createViewHolder inflates the tip layout, ChatSimpleTipsHolder
 * caches its TextView, and bindContent fills it from the message's extra field.
 */
package com.selrero.perfectdoc.app.im.chat.adapter.itemlayout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder

class ChatSimpleTipLayout : BaseChatItemBinder() {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_adapter_close, parent, false)
        return ChatSimpleTipsHolder(view)
    }

    override fun bindContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        val holder = chatHolder as ChatSimpleTipsHolder
        // Only MSG_TYPE_SIMPLE_TIPS messages set the text; any other type leaves whatever a
        // recycled view last showed, and bindContent returns true either way.
        if (msg.msgType == MessageInfo.MSG_TYPE_SIMPLE_TIPS) {
            holder.tipText.text = msg.extra
        }
        return true
    }

    class ChatSimpleTipsHolder(view: View) : BaseChatHolder(view) {
        val tipText: TextView = view.findViewById(R.id.tv_chat_tip_text_tv)
    }
}
