/*
 * Supplies a chat list item that inflates the tip-confirm layout into a holder exposing its tips
 * text view. Binding writes nothing to that view and reports false.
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
import com.selrero.perfectdoc.app.im.chat.adapter.itemlayout.BaseChatLayout

class NewChatTipConfirmLayout : BaseChatLayout() {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // passed only so the root's layout params resolve.
        val view = inflater.inflate(R.layout.new_chat_adapter_tip_confirm_self, parent, false)
        return ChatPatientCaseHolder(view)
    }

    /**
     * Returns false for every message without touching the holder, so the tips text keeps its
     * inflated content.
     */
    override fun bindContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {

        return false
    }

    class ChatPatientCaseHolder(itemView: View) : BaseChatHolder(itemView) {
        var tipsText: TextView = itemView.findViewById(R.id.tips_tv)
    }
}
