/*
 * Supplies the chat-list row that shows a one-line tip: a revoke notice worded by who revoked the
 * message, or the extra text carried by tip-type messages.
 */
package com.selrero.perfectdoc.app.im.chat.adapter.itemlayout

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.adapter.ChatAdapter

class ChatRevokeTipsLayout : BaseChatLayout() {
    inner class ChatTipsHolder(itemView: View) : ChatAdapter.BaseChatHolder(itemView) {
        val tipsText: TextView = itemView.findViewById(R.id.chat_tips)

        init {
            // timeText is an inherited field of BaseChatHolder, so it is assigned here rather than
            // declared in this holder.
            timeText = itemView.findViewById(R.id.chat_time)
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = inflater!!.inflate(
            R.layout.chat_adapter_revoke_tips,
            parent, false
        )
        return ChatTipsHolder(view)
    }

    override fun bindContent(holder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        // The cast assumes the holder came from this class's createViewHolder; any other holder
        // throws ClassCastException.
        val holder1 = holder as ChatTipsHolder
        // 275: the message was revoked
        if (msg!!.status == 275) {
            // Your own revoke gets a fixed second-person notice. In a group, the notice is
            // prefixed with the sender's fromUser. In one-to-one chats, a fixed "the other party"
            // notice is used.
            if (msg.isSelf) {
                holder1.tipsText.text = "您撤回了一条消息"
            } else {
                if (msg.isGroup) {
                    holder1.tipsText.text =
                        msg.fromUser + "撤回了一条消息"
                } else {
                    holder1.tipsText.text = "对方撤回了一条消息"
                }
            }
        } else if (msg.msgType >= 257 && msg.msgType <= 263) {
            // tip messages carry their text in extra
            if (msg.extra != null) {
                // When extra is null, or the message matches neither branch, tipsText is not set,
                // so a recycled holder shows whatever text it already had.
                holder1.tipsText.text = msg.extra.toString()
            }
        }
        // Returns true for every message, whichever branch ran.
        return true
    }
}
