/*
 * Turns a cancelled or ended call message into a list row. createViewHolder picks the self-side or
 * default layout by view type. bindContent then sets the row's icon from customInfo.type, and its
 * status text and interrupt block from customInfo.code, both matched as strings. The two when
 * blocks are independent, so the icon and the text come from separate fields and any pairing of
 * them can occur. Both layouts must hold all four ids that ChatVideoCancelHolder looks up at
 * construction.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.BaseChatLayout
import com.selrero.perfectdoc.app.im.chat.adapter.ChatItemListener
import com.selrero.perfectdoc.utils.DensityUtils

class ChatVideoCancelLayout : BaseChatLayout() {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // view type 30 uses the self-side layout, every other type the default one
        val layoutId = if (viewType == 30) {
            R.layout.chat_adapter_video_cancel_self
        } else {
            R.layout.chat_adapter_video_cancel
        }
        return ChatVideoCancelHolder(inflater.inflate(layoutId, parent, false))
    }

    override fun bindContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        val layout = chatHolder as ChatVideoCancelHolder
        val customInfo = msg.customInfo
        // Type "1" picks the phone icons, while "2", any other type and a null customInfo all pick
        // the camera icons, so only "1" differs. Within each case, a self message takes the
        // left-hand drawable and any other message takes the right-hand one.
        when (customInfo?.type) {
            "1" -> {
                if (msg.isSelf) {
                    layout.getMsgTagIv().setImageResource(R.drawable.icon_im_tele_other_call_left)
                } else {
                    layout.getMsgTagIv().setImageResource(R.drawable.icon_im_tele_other_call_right)
                }
            }
            "2" -> {
                if (msg.isSelf) {
                    layout.getMsgTagIv().setImageResource(R.drawable.icon_im_video_other_carema_left)
                } else {
                    layout.getMsgTagIv().setImageResource(R.drawable.icon_im_video_other_carema_right)
                }
            }
            else -> {
                if (msg.isSelf) {
                    layout.getMsgTagIv().setImageResource(R.drawable.icon_im_video_other_carema_left)
                } else {
                    layout.getMsgTagIv().setImageResource(R.drawable.icon_im_video_other_carema_right)
                }
            }
        }

        // Only codes 1, 3, 7, 8 and 9 set the text. Any other code, or a null info, clears the
        // text. Only code 8 shows the interrupt block and fills its
        // text, and every other code hides it.
        when (customInfo?.code) {
            "1" -> {
                if (msg.isSelf) {
                    layout.getTvUserMsg().text = "已取消"
                } else {
                    layout.getTvUserMsg().text = "对方已取消"
                }
                layout.getInterruptRl().visibility = View.GONE
            }
            "3" -> {
                layout.getTvUserMsg().text = "已拒绝"
                layout.getInterruptRl().visibility = View.GONE
            }
            "7" -> {
                // Only this branch reads talk_time. It passes the value, null included, to
                // DensityUtils.formatTime with the "mm:ss" pattern, and the text after the label
                // is whatever that call returns.
                layout.getTvUserMsg().text = "聊天时长  ${DensityUtils.formatTime(msg.customInfo?.talk_time, "mm:ss")}"
                layout.getInterruptRl().visibility = View.GONE
            }
            "9" -> {
                layout.getTvUserMsg().text = "未接通"
                layout.getInterruptRl().visibility = View.GONE
            }
            "8" -> {
                layout.getTvUserMsg().text = "连接失败"
                // tvChatText is written only in this branch. The other branches leave its earlier
                // text in place and hide interruptRl instead.
                layout.getTvChatText().text = "通话被其他应用中断"
                layout.getInterruptRl().visibility = View.VISIBLE
            }
            else -> {
                // Clearing the text here keeps a recycled row from showing a status left over from
                // a previous message, and hiding interruptRl removes any earlier code-8 block.
                layout.getTvUserMsg().text = ""
                layout.getInterruptRl().visibility = View.GONE
            }
        }
        return false
    }

    private fun buildClickableSpan(text: String, startIndex: Int, endIndex: Int, clickListener: ChatItemListener): SpannableString {
        val ss = SpannableString(text)
        ss.setSpan(UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(EmptyClickableSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#3880e7")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    /**
     * Holds the four views looked up once per holder, so each bind reaches them through the
     * getters without searching the view tree again.
     */
    class ChatVideoCancelHolder(itemView: View) : BaseChatHolder(itemView) {
        private val tvUserMsg: TextView = itemView.findViewById(R.id.tv_user_msg)
        private val msgTagIv: ImageView = itemView.findViewById(R.id.msg_tag_iv)
        private val tvChatText: TextView = itemView.findViewById(R.id.tv_chat_text)
        private val interruptRl: RelativeLayout = itemView.findViewById(R.id.interrupt_rl)

        fun getInterruptRl(): RelativeLayout = interruptRl
        fun getTvChatText(): TextView = tvChatText
        fun getMsgTagIv(): ImageView = msgTagIv
        fun getTvUserMsg(): TextView = tvUserMsg
    }
}
