/*
 * Binds a health report card message using one layout for all view types. Its title, content and
 * link text come from the message's customInfo. Tapping the link passes the view, the bound
 * position and the message to the chat adapter's callback.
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

/**
 * 健康报告
 */
class NewChatHealthReportCommonLayout : BaseChatItemBinder() {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.new_chat_adapter_health_report, parent, false)
        return ChatPatientCaseHolder(view)
    }

    override fun bindContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        position: Int
    ): Boolean {
        val holder = chatHolder as ChatPatientCaseHolder
        // Each field falls back to an empty string when customInfo or the field is null, so a
        // recycled holder never keeps another report's text.
        holder.titleTv.text = msg.customInfo?.title ?: ""
        holder.tipsTv.text = msg.customInfo?.content ?: ""
        holder.seeTv.text = msg.customInfo?.click_text ?: ""
        // Replaced on every bind so the listener holds the current position and message.
        holder.seeTv.setOnClickListener(
            HealthReportClickListener(
                chatAdapter.chatCallback,
                position,
                msg
            )
        )
        return false
    }

    private class HealthReportClickListener(
        private val callback: ChatMessageCallback?,
        private val position: Int,
        private val info: MessageInfo
    ) : View.OnClickListener {

        /**
         * A null callback makes the tap do nothing.
         */
        override fun onClick(view: View) {
            callback?.onContentClick(view, position, info)
        }
    }

    /**
     * Views are found once per inflated card; each cast throws if its id is missing or is not a
     * TextView.
     */
    class ChatPatientCaseHolder(itemView: View) :
        BaseChatHolder(itemView) {
        var seeTv: TextView = itemView.findViewById<View>(R.id.see_tv) as TextView
        var titleTv: TextView = itemView.findViewById<View>(R.id.title_tv) as TextView
        var typeSubTitleTv: TextView = itemView.findViewById<View>(R.id.type_sub_title_tv) as TextView
        var tipsTv: TextView = itemView.findViewById<View>(R.id.tips_tv) as TextView
    }
}
