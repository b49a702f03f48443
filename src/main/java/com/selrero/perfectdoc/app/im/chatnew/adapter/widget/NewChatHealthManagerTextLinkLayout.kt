/*
 * Builds and fills chat rows that show a title followed by a coloured click title in one TextView.
 * createViewHolder picks one of two layouts by view type. bindContent builds the spannable text
 * from msg.customInfo and forwards row clicks to the adapter context's listener with the position
 * and message.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.BaseChatLayout
import com.selrero.perfectdoc.utils.ext.noFastClickListener

class NewChatHealthManagerTextLinkLayout : BaseChatLayout() {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // View type 77 gets the non-self layout. Both layouts must provide the link TextView
            // id that the holder looks up.
            77 -> {
                NewChatHealthManagerTextLinkMessageViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.new_chat_adapter_health_manager_text_link_message, parent, false
                        )
                )
            }

            // any other view type uses the layout for own messages
            else -> {
                NewChatHealthManagerTextLinkMessageViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.new_chat_adapter_health_manager_text_link_message_self,
                            parent,
                            false
                        )
                )
            }
        }
    }

    class NewChatHealthManagerTextLinkMessageViewHolder(itemView: View) : BaseChatHolder(itemView) {
        fun getLinkView(): TextView = linkView
        private val linkView: TextView =
            itemView.findViewById(R.id.tv_msg_health_manager_text_link)

    }

    override fun bindContent(holder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        val viewHolder = holder as NewChatHealthManagerTextLinkMessageViewHolder
        val recommendMsg = msg.customInfo
        // The text is the title, then two spaces, then the click title, so the click title starts
        // at title.length + 2.
        var spannableString = SpannableString("${recommendMsg?.title}  ${recommendMsg?.click_title}")
        val foregroundSpan = ForegroundColorSpan(Color.parseColor("#1E6FFF"))
        // colour the click title that follows the title and the two spaces
        recommendMsg?.title?.let {
            // The span runs from the end of the title to the end of the string, so it also covers
            // the two spaces. For title "Ab" and click title "Go" the text is 6 characters long,
            // and the span covers indexes 2 to 6.
            spannableString.setSpan(
                foregroundSpan,
                it.length,
                it.length + (recommendMsg?.click_title?.length ?: 0) + 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }
        viewHolder.getLinkView().text = spannableString
        val itemEventListener = this.getAdapterContext().listener
        viewHolder.itemView.noFastClickListener {
            itemEventListener?.onItemClick(viewHolder.itemView, position, msg)
        }
        return false
    }
}
