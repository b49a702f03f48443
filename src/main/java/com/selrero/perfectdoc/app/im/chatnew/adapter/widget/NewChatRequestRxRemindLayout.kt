/*
 * Renders a prescription-request reminder card in the chat list. createViewHolder inflates the
 * layout into a ChatOutpatientAppointmentHolder. bindContent shows the custom info title and
 * forwards taps on the apply text to the adapter listener.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.annotation.SuppressLint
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

class NewChatRequestRxRemindLayout : BaseChatLayout(){
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.new_chat_adapter_request_rx_remind, parent, false)
            .let { ChatOutpatientAppointmentHolder(it) }
    }

    @SuppressLint("SetTextI18n")
    override fun bindContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        val holder = chatHolder as ChatOutpatientAppointmentHolder
        val customInfo = msg.customInfo
        // A missing customInfo or title sets empty text, so a recycled holder does not keep the
        // old title.
        holder.titleText.text = customInfo?.title ?: ""
        // The handler is reattached on each bind, so it reports the current position and msg; the
        // listener is read when the tap happens, not at bind time.
        holder.applyText.noFastClickListener {
            getAdapterContext().listener?.onItemClick(holder.applyText, position, msg)
        }

        return false
    }

    class ChatOutpatientAppointmentHolder(itemView: View) : BaseChatHolder(itemView) {
        val applyText: TextView = itemView.findViewById(R.id.tv_request_rx_apply)
        val titleText: TextView = itemView.findViewById(R.id.tv_request_rx_title)
    }
}
