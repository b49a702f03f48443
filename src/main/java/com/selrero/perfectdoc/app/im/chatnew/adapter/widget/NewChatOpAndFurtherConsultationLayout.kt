/*
 * Renders a chat card that reminds the patient of either a follow-up visit or an operation, chosen
 * by the custom info type. createViewHolder inflates the card into a ChatPatientCaseHolder.
 * bindContent fills that holder from msg.customInfo and routes taps on the tip label to the
 * adapter's item listener.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.annotation.SuppressLint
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
import com.selrero.perfectdoc.utils.TimeFormatUtils
import com.selrero.perfectdoc.utils.ext.noFastClickListener

class NewChatOpAndFurtherConsultationLayout : BaseChatLayout(){
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.new_chat_adapter_op_further_consultation, parent, false)
            .let { ChatPatientCaseHolder(it) }
    }

    @SuppressLint("SetTextI18n")
    override fun bindContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        // The cast relies on the adapter pairing this layout with holders built by
        // createViewHolder; any other holder type throws ClassCastException.
        val holder = chatHolder as ChatPatientCaseHolder
        val customInfo = msg.customInfo

        // Only the exact string "1" picks the follow-up branch; any other value, or a missing
        // customInfo, falls through to the operation reminder.
        val type = customInfo?.type == "1"
        // A missing or non-numeric time becomes 0L, and that 0L is still passed to formatDate.
        val time = customInfo?.time?.toLongOrNull() ?: 0L

        if (type) {
            //复诊
            holder.titleText.text = "复诊提醒"
            holder.typeIcon.setImageResource(R.drawable.ic_subsequent_visit)
            holder.tipsText.text = "请于${TimeFormatUtils.formatDate(time)}复诊"
        } else {
            //手术
            holder.titleText.text = "手术提醒"
            holder.typeIcon.setImageResource(R.drawable.ic_surgical_reminder)
            holder.tipsText.text = "请于${TimeFormatUtils.formatDate(time)}手术"
        }

        // A null showButton, or a null customInfo, leaves the tip label visible; only an explicit
        // false hides it.
        holder.tipLabel.visibility = if (customInfo?.showButton ?: true) View.VISIBLE else View.GONE
        holder.contentText.text = customInfo?.content ?: ""
        holder.addressText.text = customInfo?.address ?: ""
        val listEvent = getAdapterContext().listener
        // The handler is set again on each bind, so it captures this call's position and msg and
        // replaces the one a recycled holder kept from an earlier message; with no listener the
        // tap does nothing.
        holder.tipLabel.noFastClickListener {
            listEvent?.onItemClick(holder.tipLabel, position, msg)
        }
        return false
    }

    class ChatPatientCaseHolder(itemView: View) : BaseChatHolder(itemView) {
        var contentText: TextView = itemView.findViewById(R.id.tv_content)
        var addressText: TextView = itemView.findViewById(R.id.tv_address)
        var typeIcon: ImageView = itemView.findViewById(R.id.type_icon_iv)
        var titleText: TextView = itemView.findViewById(R.id.title)
        var tipsText: TextView = itemView.findViewById(R.id.tips_tv)
        var tipLabel: TextView = itemView.findViewById(R.id.rtv_tip)
    }
}
