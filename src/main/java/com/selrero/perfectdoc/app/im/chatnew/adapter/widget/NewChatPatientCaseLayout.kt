/*
 * Binds a patient-case chat item. The only binding is a click listener on the "see" view that
 * reports the row's position and message to the adapter's chat callback, and no text is set.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder

class NewChatPatientCaseLayout : BaseChatItemBinder() {

    class ChatPatientCaseHolder(itemView: View) : BaseChatHolder(itemView) {
        var seeText: TextView = itemView.findViewById(R.id.see_tv)
    }

    override fun bindContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        val holder = chatHolder as ChatPatientCaseHolder
        // The callback is read on every bind, so the listener always carries the current position.
        val callback = chatAdapter.chatCallback
        holder.seeText.setOnClickListener(PatientCaseClickListener(callback, position, msg))

        return false
    }

    /**
     * One layout is used for every viewType.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.new_chat_adapter_patient_case, parent, false)
        return ChatPatientCaseHolder(view)
    }
}
