/*
 * Renders system tip rows for three message types from one layout. These are plain tips with an
 * optional highlighted phrase, consultation-form notices taken from customInfo.msg, and native
 * tips whose text comes from msg.content. Any other msgType leaves the view untouched.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.text.Html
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
 *  desc   ：新版通知提醒
 */
class NewChatTipsLayout : BaseChatItemBinder() {
    override fun createViewHolder(parent: ViewGroup, chatType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.new_chat_adapter_tips, parent, false)
        return ChatTipsHolder(view)
    }

    override fun bindContent(holder: RecyclerView.ViewHolder, msg: MessageInfo, chatType: Int): Boolean {
        val evaluateHolder = holder as ChatTipsHolder
        if (msg.msgType == MessageInfo.MSG_TYPE_TIPS) {
            val show = msg.customInfo
            // A show_type of 1 hides the tip; a null customInfo or any other show_type shows it.
            if (show != null && show.show_type == 1) {
                evaluateHolder.tips.visibility = View.GONE
            } else {
                evaluateHolder.tips.visibility = View.VISIBLE
                val text = msg.customInfo?.content ?: ""
                val phone = msg.customInfo?.tag_content ?: ""
                // Each occurrence of tag_content in content is wrapped in a blue font tag before
                // HTML parsing: content "call 123" with tag "123" becomes "call <font
                // color="#1E6FFF">123</font>" and shows 123 in blue.
                evaluateHolder.tips.text = Html.fromHtml(text.replace(phone, "<font color=\"#1E6FFF\">$phone</font>"))
            }
        } else if (msg.msgType == MessageInfo.MSG_TYPE_CONSULATION_FORM_WRITED) {
            // Type 57 forces the tip to VISIBLE and sets the text. Type 101 forces it to
            // VISIBLE.
            evaluateHolder.tips.visibility = View.VISIBLE
            val text = msg.customInfo?.msg ?: ""
            // The text is set as plain text, so any markup in customInfo.msg is shown as written.
            evaluateHolder.tips.text = text
        } else if (msg.msgType == MessageInfo.MSG_TYPE_TIPS_NATIVE) {
            evaluateHolder.tips.visibility = View.VISIBLE
            evaluateHolder.tips.text = msg.content
        }
        return true
    }

    class ChatTipsHolder(view: View) : BaseChatHolder(view) {
        val tips: TextView = view.findViewById(R.id.tv_chat_tips)

    }
}
