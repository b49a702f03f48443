/*
 * Chat item binder that inflates the new_chat_adapter_youxuan layout into a holder with no views
 * of its own and writes no message data into it.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder

class NewChatYouxuanLayout : BaseChatItemBinder() {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.new_chat_adapter_youxuan, parent, false)
        return ChatPatientCaseHolder(view)
    }

    override fun bindContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        // No field of msg is read, so every message of this type shows the same static layout.
        return false
    }

    /**
     * Holds nothing beyond what BaseChatHolder keeps for itemView.
     */
    class ChatPatientCaseHolder(itemView: View) : BaseChatHolder(itemView) {


    }
}
