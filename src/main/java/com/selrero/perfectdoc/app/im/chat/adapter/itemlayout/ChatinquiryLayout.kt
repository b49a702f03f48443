/*
 * Renders an inquiry chat row: createViewHolder inflates the chat_adapter_inquiry layout into a
 * ChatTipsHolder, and bindContent fills its message text, avatar and timestamp from a MessageInfo.
 * bindContent uses the inherited adapter and avatarUrl fields. Avatar loading and timestamp logic
 * sit in separate try blocks, so an exception in one is printed and the other still runs.
 */
package com.selrero.perfectdoc.app.im.chat.adapter.itemlayout

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.adapter.ChatAdapter
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.utils.DateFormatUtils
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptions
import java.util.Date

/**
 * 问诊气泡功能
 */
class ChatinquiryLayout : BaseChatLayout() {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = inflater
        val itemView = layoutInflater!!.inflate(R.layout.chat_adapter_inquiry, parent, false)
        return ChatTipsHolder(itemView)
    }

    override fun bindContent(chatHolder: RecyclerView.ViewHolder, info: MessageInfo, position: Int): Boolean {
        val chatHolder = chatHolder as ChatTipsHolder
        // Only message types 256 and above take their text from extra. For lower types or a null
        // extra, msgView keeps whatever text the recycled holder last showed.
        if (info!!.msgType >= 256) {
            if (info!!.extra != null) {
                chatHolder.msgView.text = info!!.extra
            }
        }
        try {
            if (info.isSelf) {
                ImageLoader.load(adapter!!.context, ImageOptions.forSelfAvatar().url(UserSession.getUserEmail()).isCircle(true).into(chatHolder.iconView).build())
            } else {
                // With a null avatarUrl, iconView for the other party is left as it was.
                if (avatarUrl != null) {
                    ImageLoader.load(adapter!!.context, ImageOptions.forUserAvatar().url(avatarUrl).isCircle(true).into(chatHolder.iconView).build())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Show the time only when it is at least 5 minutes after the previous message
            if (position > 1) {
                val messageInfo = adapter!!.getItem(position - 1)
                val timMessage = messageInfo!!.timMessage
                // If the previous item has no timMessage, visibility is not touched, so the holder
                // keeps its earlier time state.
                if (timMessage != null) {
                    // The gap is in seconds, since msgTime is multiplied by 1000 for Date. For
                    // example, 1000 against 700 gives 300, so the time is shown.
                    if (info.msgTime - timMessage.timestamp() >= 300) {
                        chatHolder.timeView.visibility = View.VISIBLE
                        chatHolder.timeView.text = DateFormatUtils.formatMessageDate(Date(info.msgTime * 1000))
                    } else {
                        chatHolder.timeView.visibility = View.GONE
                    }
                }
            } else {
                // Positions 0 and 1 skip the comparison and always show the time.
                chatHolder.timeView.visibility = View.VISIBLE
                chatHolder.timeView.text = DateFormatUtils.formatMessageDate(Date(info.msgTime * 1000))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Returns true on every path.
        return true
    }

    inner class ChatTipsHolder
    (itemView: View) : ChatAdapter.BaseChatHolder(itemView) {
        var iconView: ImageView
        val msgView: TextView
        val sexAgeView: TextView
        var timeView: TextView
        val gridView: RecyclerView

        init {
            iconView = rootView.findViewById(R.id.iv_user_icon)
            timeView = rootView.findViewById(R.id.chat_time)
            msgView = itemView.findViewById(R.id.tv_user_msg)
            sexAgeView = itemView.findViewById(R.id.tv_user_sex_age)
            gridView = itemView.findViewById(R.id.imggrid_recyclerview)
        }
    }
}
