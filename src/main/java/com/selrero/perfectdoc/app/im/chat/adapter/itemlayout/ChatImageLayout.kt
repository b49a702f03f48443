/*
 * Builds and binds chat rows that carry a picture, picking a peer or self layout from the view
 * type. createViewHolder inflates with the inflater supplied by BaseChatLayout. bindContent then
 * reads the adapter for its context, the previous row and the item listener, so both the inflater
 * and the adapter must be set before any row binds. Binding fills in the picture, the avatar, a
 * time header and click handlers. The last three each run in their own try block, so one failure
 * does not stop the rest.
 */
package com.selrero.perfectdoc.app.im.chat.adapter.itemlayout

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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

class ChatImageLayout: BaseChatLayout() {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var layoutId:Int? = null
        when(viewType) {
            // View types 32, 64 and 112 use the peer layout, and 33, 65 and 113 use the self
            // layout. Any other value leaves layoutId null, and the !! on the inflate line throws.
            32,                     64,                   112 -> {
                layoutId = R.layout.chat_adapter_image
            }
            33,                65,              113 -> {
                layoutId = R.layout.chat_adapter_image_self
            }
        }

        var view:View = inflater!!.inflate(layoutId!!, parent, false)
        return ChatImageHolder(view)
    }

    override fun bindContent(chatHolder: RecyclerView.ViewHolder, info: MessageInfo, i: Int): Boolean {
        var holder:ChatImageHolder = chatHolder as ChatImageHolder
        // Set visible on every bind because holders are recycled between rows.
        holder.imageView.visibility = View.VISIBLE

        // Only msgType 32 hides the cover and loads dataPath through the local loader. For other
        // types the cover and image stay as the last bind left them, and an empty dataPath loads
        // nothing.
        if (info!!.msgType == 32)            {
            holder.videoCoverView.visibility = View.GONE
            if (!TextUtils.isEmpty(info.dataPath)) {
                ImageLoader.load(adapter!!.context, ImageOptions.local().url(info.dataPath).into(holder.imageView).build())
            }
        }

        // Self rows take the avatar from UserSession.getUserEmail(). Other rows load one only when
        // avatarUrl is non-null. Any exception is printed and binding goes on.
        try {
            if (info.isSelf) {
                ImageLoader.load(adapter!!.context, ImageOptions.self().url(UserSession.getUserEmail()).circle(true).into(holder.avatarView).build())
            } else if(avatarUrl != null) {
                ImageLoader.load(adapter!!.context, ImageOptions.remote().url(avatarUrl).circle(true).into(holder.avatarView).build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Positions 0 and 1 always get a header. Later rows show it only when msgTime is at
            // least 300 past the previous message's timestamp: 1300 after 1000 gives 300 and shows
            // it, while 1200 gives 200 and hides it. A null previous message leaves the header as
            // the recycled holder had it.
            if (i > 1) {
                val lastMsg = adapter!!.getItem(i - 1)!!.timMessage
                if (lastMsg != null) {
                    if (info.msgTime - lastMsg.timestamp() >= 300) {
                        holder.timeView.visibility = View.VISIBLE
                        // msgTime is multiplied by 1000 because Date takes milliseconds.
                        holder.timeView.text = DateFormatUtils.formatMessageDate(Date(info.msgTime * 1000))
                    } else {
                        holder.timeView.visibility = View.GONE
                    }
                }
            } else {
                holder.timeView.visibility = View.VISIBLE
                holder.timeView.text = DateFormatUtils.formatMessageDate(Date(info.msgTime * 1000))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val listener: ChatItemListener? = adapter!!.listener
            if(listener != null){
                // The handlers capture i and info from this bind. The long-click handler returns
                // true, so the press is consumed and no click follows it.
                holder.contentGroup.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(v: View): Boolean {
                        if (info != null) {
                            listener.onItemLongClick(v, i, info)
                        }
                        return true
                    }
                })

                holder.contentGroup.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (info != null) {
                            listener.onItemClick(v, i, info)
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
     * The avatar, time and content views come from the rootView of BaseChatHolder, while the
     * picture and cover come from itemView, so each layout must hold all five ids.
     */
    inner class ChatImageHolder(itemView: View) : ChatAdapter.BaseChatHolder(itemView) {
        var avatarView: ImageView = rootView.findViewById(R.id.iv_user_icon)
        var timeView: TextView = rootView.findViewById(R.id.chat_time)
        var contentGroup: ViewGroup = rootView.findViewById(R.id.ll_content_group)
        val imageView: ImageView = itemView.findViewById(R.id.iv_user_image)
        val videoCoverView: View = itemView.findViewById(R.id.video_un_download_cover)
    }


}
