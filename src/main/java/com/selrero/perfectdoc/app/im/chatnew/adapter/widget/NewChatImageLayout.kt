/*
 * Builds and binds image message rows. createViewHolder chooses between the normal and the self
 * image layout by view type. bindContent makes the image visible, and for image-type messages it
 * hides the video cover and loads dataPath into the image through ImageLoader with the message
 * image presets.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

class NewChatImageLayout : BaseChatItemBinder() {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 3, 7 and 13 use the normal layout, and 4, 8 and 14 use the self layout.
        val viewHolder: ChatImageHolder? = when (viewType) {
            3, 7, 13 -> {
                ChatImageHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.new_chat_adapter_image, parent, false)
                )
            }
            4, 8, 14 -> {
                ChatImageHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.new_chat_adapter_image_self, parent, false)
                )
            }
            else -> {
                null
            }
        }

        // For any other view type the holder is null and the !! throws a NullPointerException, so
        // only these six types may be routed here.
        return viewHolder!!
    }

    override fun bindContent(holder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        var chatHolder = holder as ChatImageHolder
        // Visibility is set on every bind because RecyclerView reuses holders that keep the
        // previous row's state.
        chatHolder.userImage.visibility = View.VISIBLE
        if (msg.msgType == MessageInfo.MSG_TYPE_IMAGE) {
            chatHolder.videoCover.visibility = View.GONE
            // With a null or empty path no load is started, and the view keeps its current
            // drawable.
            if (!TextUtils.isEmpty(msg.dataPath)) {
                ImageLoader.load(
                    chatAdapter.context,
                    ImageOptionsPresets.messageImageOptions()
                        .setUrl(msg.dataPath)
                        .setTarget(chatHolder.userImage)
                        .build()
                )
            }
        }
        return false
    }

    class ChatImageHolder(itemView: View) : BaseChatHolder(itemView) {
        val userImage: ImageView = itemView.findViewById(R.id.iv_user_image)
        val videoCover: View = itemView.findViewById(R.id.video_un_download_cover)

    }
}
