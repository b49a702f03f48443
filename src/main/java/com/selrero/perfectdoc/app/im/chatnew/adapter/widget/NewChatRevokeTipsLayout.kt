/*
 * Shows a notice row for a revoked message, using one layout for every chatType; its holder also
 * puts the layout's chat_time view into the inherited chatTime field.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder

/**
 *  desc   ：新版撤回消息提醒
 */
class NewChatRevokeTipsLayout : BaseChatItemBinder() {
    override fun createViewHolder(parent: ViewGroup, chatType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.new_chat_adapter_revoke_tips, parent, false)
        return ChatTipsHolder(view)
    }

    override fun bindContent(holder: RecyclerView.ViewHolder, msg: MessageInfo, chatType: Int): Boolean {
        val evaluateHolder = holder as ChatTipsHolder
        // 113: 撤回状态
        if (msg.status == MessageInfo.MSG_STATUS_REVOKE) {
            // For any other status the text is not touched, so the row keeps what the layout or an
            // earlier bind set.
            evaluateHolder.tips.text = "医生撤回了一条消息"
        }
        return true
    }

    class ChatTipsHolder(itemView: View) : BaseChatHolder(itemView) {
        val tips: TextView = itemView.findViewById(R.id.chat_tips)

        init {
            // Stores this layout's time view in the chatTime field inherited from BaseChatHolder.
            chatTime = itemView.findViewById(R.id.chat_time)
        }
    }
}
