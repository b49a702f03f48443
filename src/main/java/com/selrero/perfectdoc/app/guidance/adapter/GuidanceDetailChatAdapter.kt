/*
 * Shows a consultation chat where each message is laid out by sender: messages with isDoctor equal
 * to 1 use the left layout, and all others use the right layout. getItemViewType and
 * onBindViewHolder apply the same isDoctor test, so the holder created for a position has the
 * class the bind casts to. Right-side messages are text when msgType is 1 and an image when it is
 * 2; only image rows report taps, passing position and the message to itemClick.
 */
package com.selrero.perfectdoc.app.guidance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.guidance.bean.GuidanceChatInfoBean
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.widget.RCImageView
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

class GuidanceDetailChatAdapter(
    var messages: MutableList<GuidanceChatInfoBean>,
    private val itemClick: ((Int, GuidanceChatInfoBean) -> Unit)
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        const val TYPE_LEFT = 1

        const val TYPE_RIGHT = 2
    }


    override fun getItemCount(): Int {
        return messages.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (1 == messages[position].isDoctor) TYPE_LEFT else TYPE_RIGHT
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val bean = messages[position]
        // The cast relies on this test matching getItemViewType; changing one without the other
        // makes it throw ClassCastException.
        if (bean.isDoctor == 1) {
            (holder as GuidanceDetailLeftViewHolder).apply {
                contentView.text = bean.content
            }
        } else {
            (holder as GuidanceDetailRightViewHolder).apply {
                if (bean.msgType == 1) {
                    contentView.text = bean.content
                    // The avatar request takes its URL from UserSession.getUserEmail() and is
                    // drawn as a circle.
                    ImageLoader.load(
                        holder.itemView.context, ImageRequestBuilder.userAvatarBuilder().url(UserSession.getUserEmail()).circle(true)
                            .into(avatarView).build()
                    )
                    // Both visibilities and the click listener are set explicitly because holders
                    // are recycled; a holder that last showed an image would otherwise keep its
                    // picture and its tap handler.
                    contentView.isVisible = true
                    picView.isVisible = false
                    holder.itemView.setOnClickListener(null)
                } else if (bean.msgType == 2) {
                    // For image messages the content field holds the image URL that is loaded into
                    // picView.
                    ImageLoader.load(
                        holder.itemView.context,
                        ImageRequestBuilder.imageBuilder().url(bean.content).into(picView).build()
                    )
                    ImageLoader.load(
                        holder.itemView.context, ImageRequestBuilder.userAvatarBuilder().url(UserSession.getUserEmail()).circle(true)
                            .into(avatarView).build()
                    )
                    contentView.isVisible = false
                    picView.isVisible = true
                    // The tap reports the position this row had when it was bound, along with the
                    // message.
                    holder.itemView.setOnClickListener {
                        itemClick.invoke(position, bean)
                    }

                }

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {
            TYPE_LEFT -> {
                holder = GuidanceDetailLeftViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_guidance_detail_msg_left, parent, false)
                )
                return holder
            }
            TYPE_RIGHT -> {
                holder = GuidanceDetailRightViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_guidance_detail_msg_right, parent, false)
                )
                return holder
            }
            else -> {
                holder = GuidanceDetailLeftViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_guidance_detail_msg_left, parent, false)
                )
                return holder
            }
        }
    }

    class GuidanceDetailLeftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView: ImageView = itemView.findViewById(R.id.iv_msg_head)
        val contentView: TextView = itemView.findViewById(R.id.tv_msg_left)

    }

    class GuidanceDetailRightViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView: ImageView = itemView.findViewById(R.id.iv_msg_head_right)
        val contentView: TextView = itemView.findViewById(R.id.tv_msg_right)
        val picView: RCImageView = itemView.findViewById(R.id.iv_pic_right)

    }

}
