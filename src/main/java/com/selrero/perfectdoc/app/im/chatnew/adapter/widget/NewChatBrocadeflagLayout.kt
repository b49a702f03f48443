/*
 * Renders brocade-flag messages: createViewHolder inflates the received or self layout by view
 * type, and bindContent fills the title from customInfo.title and loads customInfo.img_url into
 * the image through ImageLoader.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

class NewChatBrocadeflagLayout : BaseChatItemBinder() {

    /**
     * viewType 63 and 64 pick the two layouts; any other value leaves holder null, so the !!
     * throws NullPointerException.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: ChatImageHolder? = null
        when (viewType) {
            63 -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.new_chat_adapter_brocadeflag, parent, false)
                holder = ChatImageHolder(view)
            }
            64 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_chat_adapter_brocadeflag_self, parent, false)
                holder = ChatImageHolder(view)
            }
        }
        return holder!!
    }

    override fun bindContent(holder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        val mHolder = holder as ChatImageHolder
        // The image is made visible on every bind, but title and image are set only for
        // MSG_TYPE_BROCADE_FLAG; other types keep the recycled holder's previous content.
        mHolder.userImage.visibility = View.VISIBLE
        if (msg.msgType == MessageInfo.MSG_TYPE_BROCADE_FLAG) {
            // A null customInfo or title leaves the quotes empty instead of printing null.
            mHolder.titleText.text = "感谢您的建议，\n为您送上“${msg.customInfo?.title ?: ""}”锦旗！"
            // With no img_url no load is issued, and the view's previous image is cleared.
            if (!TextUtils.isEmpty(msg.customInfo?.img_url)) {
                // The load uses chatAdapter's context and the messageImageOptions presets.
                ImageLoader.load(chatAdapter.context,
                    ImageOptionsPresets.messageImageOptions()
                        .setUrl(msg.customInfo?.img_url)
                        .setTarget(mHolder.userImage)
                        .build())
            } else {
                mHolder.userImage.setImageDrawable(null)
            }
        }
        return false
    }

    class ChatImageHolder(itemView: View) :
        BaseChatHolder(itemView) {
        val userImage: ImageView = itemView.findViewById<ImageView>(R.id.iv_user_image)
        val titleText: TextView = itemView.findViewById<TextView>(R.id.title_tv)
    }

}
