/*
 * Builds and fills chat rows for recommendation custom messages. createViewHolder picks one of two
 * row layouts by view type, and bindContent fills the icon, title and description from
 * msg.customInfo. Each of the three views falls back on its own to a built-in drawable or text
 * chosen by recommend_type when its field is null or empty, so one row can mix message content and
 * defaults. A click on the whole row goes to the adapter context's listener with the position and
 * message.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.BaseChatLayout
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

class NewChatHealthManagerRecommendLayout : BaseChatLayout() {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // View type 75 gets the non-self layout. Both branches build the same holder class, so
            // both layout files must contain all three view ids the holder looks up.
            75 -> {
                NewChatHealthManagerTextMessageViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.new_chat_adapter_health_manager_recommend_message, parent, false
                        )
                )
            }

            // any other view type uses the layout for own messages
            else -> {
                NewChatHealthManagerTextMessageViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.new_chat_adapter_health_manager_recommend_message_self,
                            parent,
                            false
                        )
                )
            }
        }
    }


    /**
     * Finds the icon, title and description views once, when the row is inflated, and reuses them
     * on every rebind.
     */
    class NewChatHealthManagerTextMessageViewHolder(itemView: View) : BaseChatHolder(itemView) {
        fun getIconView(): ImageView = iconView
        private val iconView: ImageView = itemView.findViewById(R.id.iv_msg_health_manager)
        private val descView: TextView = itemView.findViewById(R.id.tv_msg_health_manager_desc)
        private val titleView: TextView = itemView.findViewById(R.id.tv_msg_health_manager_title)
        fun getTitleView(): TextView = titleView

        fun getDescView(): TextView = descView
    }

    override fun bindContent(holder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        // This cast only succeeds for holders made by createViewHolder above.
        val viewHolder = holder as NewChatHealthManagerTextMessageViewHolder
        val recommendMsg = msg.customInfo
        // A null customInfo also lands here, and its recommend_type is then not 1, so it gets the
        // second drawable, as does any type other than 1, such as 2.
        if (recommendMsg?.icon.isNullOrEmpty()) {
            if (recommendMsg?.recommend_type == 1) {
                viewHolder.getIconView()
                    .setImageResource(R.drawable.team_chat_recommend_img_text)

            } else {
                viewHolder.getIconView()
                    .setImageResource(R.drawable.team_chat_recommend_apply_visit_prescribe)

            }
        } else {
            // A non-empty icon string is loaded into the icon view as a URL through the image
            // loader, instead of a local drawable.
            val cfg = ImageRequestBuilder.newBuilder().url(recommendMsg?.icon).into(viewHolder.getIconView())
                .build()
            ImageLoader.load(viewHolder.getIconView().context, cfg)

        }
        // With an empty title and recommend_type 1, the first fallback title is built around
        // msg.doctorName. A non-empty title is shown as it is, whatever the type.
        if (recommendMsg?.title.isNullOrEmpty()) {
            if (recommendMsg?.recommend_type == 1) {
                viewHolder.getTitleView().text = "${msg.doctorName}医生的图文咨询"

            } else {
                viewHolder.getTitleView().text = "向${msg.doctorName}医生申请复诊续方"

            }
        } else {
            viewHolder.getTitleView().text = recommendMsg?.title


        }

        if (recommendMsg?.sub_title.isNullOrEmpty()) {
            if (recommendMsg?.recommend_type == 1) {
                viewHolder.getDescView().text = "1对1私密在线问诊"

            } else {
                viewHolder.getDescView().text = "一键申请，同城配送"

            }

        } else {
            viewHolder.getDescView().text = recommendMsg?.sub_title
        }
        val itemEventListener = this.getAdapterContext().listener
        // The click handler is set again on each bind, so it captures this bind's position and
        // message rather than an earlier one's.
        viewHolder.itemView.noFastClickListener{
            itemEventListener?.onItemClick(viewHolder.itemView,position, msg)
        }

        return false
    }
}
