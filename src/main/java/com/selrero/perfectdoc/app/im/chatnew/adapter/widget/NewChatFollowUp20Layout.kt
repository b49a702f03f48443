/*
 * Binds a follow-up notice message. A single layout is inflated whatever the view type, and each
 * bind copies the follow-up name and message text from customInfo. It also wires the view link to
 * the chat adapter's callback.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.adapter.ChatMessageCallback
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder

class NewChatFollowUp20Layout : BaseChatItemBinder() {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.new_chat_adapter_follow_up_20, parent, false)

        return ChatPatientCaseHolder(view)
    }

    override fun bindContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        position: Int
    ): Boolean {
        val holder = chatHolder as ChatPatientCaseHolder
        // A missing customInfo or field becomes an empty string, which also clears text left over
        // from a recycled message.
        holder.typeSubTitleTv.text = msg.customInfo?.followup_name ?: ""
        holder.tipsTv.text = msg.customInfo?.message ?: ""
        // A new listener per bind captures this position and message; taps go to onContentClick,
        // or nowhere if the callback is null.
        holder.seeTv.setOnClickListener(
            FollowUp20ClickListener(
                chatAdapter.chatCallback,
                position,
                msg
            )
        )
        return false
    }

    private class FollowUp20ClickListener(
        private val callback: ChatMessageCallback?,
        private val position: Int,
        private val info: MessageInfo
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            callback?.onContentClick(view, position, info)
        }
    }

    /**
     * Looks up the three views once per inflated item, so binds only set text and listeners.
     */
    class ChatPatientCaseHolder(itemView: View) :
        BaseChatHolder(itemView) {
        var seeTv: TextView = itemView.findViewById<View>(R.id.see_tv) as TextView
        var typeSubTitleTv: TextView = itemView.findViewById<View>(R.id.type_sub_title_tv) as TextView
        var tipsTv: TextView = itemView.findViewById<View>(R.id.tips_tv) as TextView
    }
}
