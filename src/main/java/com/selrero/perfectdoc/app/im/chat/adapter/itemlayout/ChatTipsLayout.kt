/*
 * Builds and binds tip rows, using one layout for every view type and one text view filled from
 * the message's extra field.
 */
package com.selrero.perfectdoc.app.im.chat.adapter.itemlayout

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.adapter.ChatAdapter

class ChatTipsLayout: BaseChatLayout() {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var view:View = inflater!!.inflate(R.layout.chat_adapter_tips, parent, false)
        return ChatTipsHolder(view)
    }

    override fun bindContent(chatHolder: RecyclerView.ViewHolder, info: MessageInfo, i: Int): Boolean {
        var holder:ChatTipsHolder = chatHolder as ChatTipsHolder
        // Text is set only for msgType 256 or above with a non-null extra. Otherwise the recycled
        // view keeps its previous text. bindContent returns true here, unlike the text and image
        // layouts.
        if (info!!.msgType >= 256 && info.extra != null) {
            holder.tipsText.text = info.extra
        }

        return true
    }


    inner class ChatTipsHolder(itemView: View) : ChatAdapter.BaseChatHolder(itemView) {
        val tipsText: TextView = itemView.findViewById(R.id.tv_chat_tips)
    }


}
