/*
 * Renders call-end status messages: createViewHolder picks one of two layouts from the view type,
 * and bindContent picks the status text from customInfo.code and whether the message is the user's
 * own. Both layouts are wrapped in ChatVideoCancelHolder, so the cast in bindContent holds for any
 * view type.
 */
package com.selrero.perfectdoc.app.im.chat.adapter.itemlayout

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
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
import com.selrero.perfectdoc.utils.DensityUtils

class ChatVideoCancelLayout : BaseChatItemBinder() {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // View type 30 inflates the self layout; 29 and every other value inflate the default
        // layout.
        holder = when (viewType) {
            29 -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.chat_adapter_video_cancel, parent, false)
                ChatVideoCancelHolder(view)
            }
            30 -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.chat_adapter_video_cancel_self, parent, false)
                ChatVideoCancelHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.chat_adapter_video_cancel, parent, false)
                ChatVideoCancelHolder(view)
            }
        }
        return holder
    }

    override fun bindContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        val holder = chatHolder as ChatVideoCancelHolder
        val customInfo = msg.customInfo
        // A null customInfo or code becomes the empty string, which matches no branch, so the text
        // keeps what the recycled view showed; unknown codes behave the same.
        when (customInfo?.code ?: "") {
            "1" -> {
                if (msg.isSelf) {
                    holder.messageText.text = "已取消"
                } else {
                    holder.messageText.text = "对方已取消"
                }

            }
            "7" -> {
                // Code 7 shows a label, two spaces, then talk_time formatted by DensityUtils with
                // the pattern mm:ss.
                holder.messageText.text = "聊天时长" + "  " + DensityUtils.formatTimeString(msg.customInfo?.talk_time, "mm:ss")
            }
            "9" -> if (msg.isSelf) {
                holder.messageText.text = "对方无应答"
            } else {
                holder.messageText.text = "对方已取消"
            }
            "3" -> if (msg.isSelf) {
                holder.messageText.text = "已拒绝"
            } else {
                holder.messageText.text = "对方已拒绝"
            }

        }
        return false
    }

    /**
     * Applies an underline, a click span whose onClick does nothing, and a blue foreground over
     * [start, end); SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the spans,
     * and a range outside text makes setSpan throw.
     */
    private fun buildUnderlinedLink(text: String, start: Int, end: Int, callback: ChatMessageCallback): SpannableString {
        val spannableString = SpannableString(text)
        //下划线
        spannableString.setSpan(UnderlineSpan(), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //屏蔽点击
        spannableString.setSpan(NoOpClickableSpan(), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //颜色
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#3880e7")), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    class ChatVideoCancelHolder(view: View) : BaseChatHolder(view) {
        val messageText: TextView = view.findViewById(R.id.tv_user_msg)

    }
}
