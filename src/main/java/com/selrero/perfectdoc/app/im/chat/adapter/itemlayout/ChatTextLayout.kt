/*
 * Builds and binds plain-text chat rows, picking a peer or self layout from the view type.
 * bindContent sets the message text, a progress bar for messages still in transit, the avatar, a
 * time header and click handlers. It reads the adapter for the context, the previous row and the
 * listener. Each step after the text runs in its own try block, so an exception is printed and the
 * remaining steps still run.
 */
package com.selrero.perfectdoc.app.im.chat.adapter.itemlayout

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.adapter.ChatAdapter
import com.selrero.perfectdoc.app.im.chat.adapter.ChatItemListener
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.utils.DateFormatUtils
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptions
import java.util.Date

class ChatTextLayout : BaseChatLayout() {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Starts with the peer layout, so any view type other than 1 ends up with it. For 0, the
        // same layout is inflated a second time.
        var holder = ChatTextHolder(inflater!!.inflate(R.layout.chat_adapter_text, parent, false))
        when (viewType) {
            0 -> holder = ChatTextHolder(inflater!!.inflate(R.layout.chat_adapter_text, parent, false))
            1 -> holder = ChatTextHolder(inflater!!.inflate(R.layout.chat_adapter_text_self, parent, false))
        }
        return holder
    }

    override fun bindContent(chatHolder: RecyclerView.ViewHolder, info: MessageInfo, i: Int): Boolean {
        val holder = chatHolder as ChatTextHolder
        holder.messageText.visibility = View.VISIBLE
        holder.messageText.text = info?.content

        try {
            // The bar shows while a message is sending or downloading, and it hides for every
            // other status, which also resets a recycled holder.
            if (info?.status == MessageInfo.MSG_STATUS_SENDING || info?.status == MessageInfo.MSG_STATUS_DOWNLOADING) {
                holder.sendingProgress.visibility = View.VISIBLE
            } else {
                holder.sendingProgress.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Self rows use the self loader keyed by the user's email, and peers use the remote
            // loader with avatarUrl. A null avatarUrl leaves the previous avatar in place.
            if (info!!.isSelf) {
                ImageLoader.load(adapter!!.context, ImageOptions.self().url(UserSession.getUserEmail()).circle(true).into(holder.avatarView).build())
            } else if(avatarUrl != null) {
                ImageLoader.load(adapter!!.context, ImageOptions.remote().url(avatarUrl).circle(true).into(holder.avatarView).build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // The header shows for positions 0 and 1, and later only when msgTime is at least 300
            // past the previous message's timestamp: 1000 after 800 gives 200 and hides it. A null
            // previous message leaves its visibility untouched.
            if (i > 1) {
                val lastMsg = adapter!!.getItem(i - 1)!!.timMessage
                if (lastMsg != null) {
                    if (info!!.msgTime - lastMsg.timestamp() >= 300) {
                        holder.timeView.visibility = View.VISIBLE
                        // msgTime is multiplied by 1000 because Date takes milliseconds.
                        holder.timeView.text = DateFormatUtils.formatMessageDate(Date(info.msgTime * 1000))
                    } else {
                        holder.timeView.visibility = View.GONE
                    }
                }
            } else {
                holder.timeView.visibility = View.VISIBLE
                holder.timeView.text = DateFormatUtils.formatMessageDate(Date(info!!.msgTime * 1000))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Captured with i so each handler reports the message and position of the bind that
            // set it. The long-click handler returns true to consume the press.
            val msgInfo = info
            val listener: ChatItemListener? = adapter!!.listener
            if(listener != null){
                holder.contentGroup.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(v: View): Boolean {
                        if (msgInfo != null) {
                            listener.onItemLongClick(v, i, msgInfo)
                        }
                        return true
                    }
                })

                holder.contentGroup.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (msgInfo != null) {
                            listener.onItemClick(v, i, msgInfo)
                        }
                    }
                })
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Nested rather than inner, so it holds no reference to the layout. The avatar, time and group
     * views come from rootView, and the text and bar come from itemView.
     */
    class ChatTextHolder(itemView: View ) : ChatAdapter.BaseChatHolder(itemView) {
        var avatarView: ImageView = rootView.findViewById(R.id.iv_user_icon)
        var timeView: TextView = rootView.findViewById(R.id.chat_time)
        var contentGroup: ViewGroup = rootView.findViewById(R.id.ll_content_group)
        var messageText: TextView = itemView.findViewById(R.id.tv_user_msg)
        var sendingProgress: ProgressBar = itemView.findViewById(R.id.message_sending)
        var msgDataGroup: ViewGroup = rootView.findViewById(R.id.ll_msg_data_group)

    }

}
