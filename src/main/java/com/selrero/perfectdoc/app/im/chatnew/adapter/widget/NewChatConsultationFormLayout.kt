/*
 * Renders a questionnaire message in the chat list. createViewHolder picks a layout by view type
 * and starts a looping loading GIF. bindContent then shows a filled or pending badge based on the
 * message's submit status, or shows the GIF when the status is neither. Holders are recycled, so
 * each bind resets the badge text and hides the GIF before choosing a state.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.adapter.ChatMessageCallback
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder

class NewChatConsultationFormLayout : BaseChatItemBinder() {

    /**
     * Badge text colours for the two states, parsed once per binder instance rather than on every
     * bind.
     */
    private val filledColor = Color.parseColor("#01B488")
    private val pendingColor = Color.parseColor("#FFA142")

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: ChatConsultationFormHolder
        // View type 43 uses the plain layout; 44 and every other value use the self layout, so an
        // unknown type still yields a holder.
        when (viewType) {
            43 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_chat_adapter_consultation_form, parent, false)

                holder = ChatConsultationFormHolder(view)
            }

            44 -> {
                val selfView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_chat_adapter_consultation_form_self, parent, false)

                holder = ChatConsultationFormHolder(selfView)
            }

            else -> {
                val selfView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_chat_adapter_consultation_form_self, parent, false)
                holder = ChatConsultationFormHolder(selfView)
            }
        }

        // The GIF is attached once per holder, so bindContent only has to toggle its visibility.
        Glide.with(parent.context).asGif().load(R.drawable.ic_chat_item_loading)
            .into(holder.loadingGifIv)
        return holder
    }

    override fun bindContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        position: Int
    ): Boolean {
        val holder = chatHolder as ChatConsultationFormHolder
        // Only consultation-form messages are filled in; for other types the holder keeps whatever
        // an earlier bind set.
        if (msg.msgType == MessageInfo.MSG_TYPE_CONSULATION_FORM) {
            holder.statusTv.text = ""
            holder.loadingGifIv.visibility = View.GONE
            // 问卷状态 0=未完成 1=已完成
            if (msg.customInfo?.submit_status == "1") {
                holder.statusTv.visibility = View.VISIBLE
                holder.statusTv.text = "已填写"
                holder.awaitTv.text = "您已填写！"
                holder.statusTv.setBackgroundResource(R.drawable.shape_circle_angle_top_left_01b488_100)
                holder.statusTv.setTextColor(filledColor)
            } else if (msg.customInfo?.submit_status == "0") {
                holder.statusTv.visibility = View.VISIBLE
                holder.statusTv.text = "待填写"
                holder.awaitTv.text = "等待您填写！"
                holder.statusTv.setBackgroundResource(R.drawable.shape_circle_angle_top_left_ffa142_100)
                holder.statusTv.setTextColor(pendingColor)
            } else {
                // Reached when customInfo or submit_status is null or holds anything other than
                // "0" or "1". The badge is hidden and the GIF shown, and awaitTv keeps its
                // previous text.
                holder.statusTv.visibility = View.GONE
                holder.loadingGifIv.visibility = View.VISIBLE
            }
            // A null customInfo or title gives an empty link text.
            holder.seeTv.text = msg.customInfo?.questionnaire_title ?: ""
            // A new listener on every bind carries this bind's position and message; chatAdapter!!
            // throws if no adapter is set at this point.
            holder.seeTv.setOnClickListener(
                ConsultationFormClickListener(
                    chatAdapter!!.chatCallback,
                    position,
                    msg
                )
            )
        }
        return false
    }

    private class ConsultationFormClickListener(
        private val callback: ChatMessageCallback?,
        private val position: Int,
        private val info: MessageInfo
    ) : View.OnClickListener {

        /**
         * Does nothing when the adapter had no callback at bind time.
         */
        override fun onClick(view: View) {
            callback?.onContentClick(view, position, info)
        }
    }

    class ChatConsultationFormHolder(view: View) :
        BaseChatHolder(view) {
        val statusTv: TextView = view.findViewById<View>(R.id.status_tv) as TextView
        val descriptionTv: TextView = view.findViewById<View>(R.id.description_tv) as TextView
        val awaitTv: TextView = view.findViewById<View>(R.id.await_tv) as TextView
        val seeTv: TextView = view.findViewById<View>(R.id.see_tv) as TextView
        val loadingGifIv: ImageView = view.findViewById<View>(R.id.loding_gif_iv) as ImageView
    }


}
