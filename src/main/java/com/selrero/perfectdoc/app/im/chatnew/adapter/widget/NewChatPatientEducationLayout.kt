/*
 * Binds a patient-education chat item by putting customInfo.msg into the "see" view and forwarding
 * clicks on it to the adapter's chat callback. createViewHolder picks a layout by viewType, and
 * bindContent casts to the holder type it returns.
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

class NewChatPatientEducationLayout : BaseChatItemBinder() {

    class ChatPatientEducationHolder(view: View) : BaseChatHolder(view) {
        var seeText: TextView = view.findViewById(R.id.see_tv)
    }

    override fun bindContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        val holder = chatHolder as ChatPatientEducationHolder
        // A null customInfo or msg shows an empty string rather than stale text.
        holder.seeText.text = msg.customInfo?.msg ?: ""
        // A null adapter gives a null callback, and the listener then ignores clicks.
        val callback = chatAdapter?.chatCallback
        holder.seeText.setOnClickListener(PatientEducationClickListener(msg, callback, position))

        return false
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder : ChatPatientEducationHolder?  = null
        // Type 19 uses the non-self layout, while 20 and any other type use the "_self" layout.
        when (viewType) {
            19
            -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_chat_adapter_wenzhang, parent, false)
                holder = ChatPatientEducationHolder(view)
            }
            20
            -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_chat_adapter_wenzhang_self, parent, false)
                holder = ChatPatientEducationHolder(view)
            }
            else
            -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_chat_adapter_wenzhang_self, parent, false)
                holder = ChatPatientEducationHolder(view)
            }
        }


        // Every branch of the when assigns holder, so the value returned is never null.
        return holder
    }
}
