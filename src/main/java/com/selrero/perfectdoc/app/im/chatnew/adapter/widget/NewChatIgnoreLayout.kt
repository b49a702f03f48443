/*
 * Binds chat messages shown as an empty row: createViewHolder inflates the ignore layout into a
 * holder with no view fields, and bindContent reads nothing from the message.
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

class NewChatIgnoreLayout : BaseChatItemBinder() {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ChatIgnoreHolder(inflater.inflate(R.layout.chat_adapter_ignore, parent, false))
    }

    /**
     * Always returns true, which the existing comment ties to treating these messages as sent; the
     * image binders below return false.
     */
    override fun bindContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        // 根据类型刷新界面，空布局我门默认消息都发送成功了
        return true
    }

    class ChatIgnoreHolder(itemView: View) : BaseChatHolder(itemView)
}
