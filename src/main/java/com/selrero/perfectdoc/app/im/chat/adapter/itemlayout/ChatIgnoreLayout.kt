/*
 * Handles messages that should not be shown: it inflates one plain layout for every view type
 * routed here, and binding does nothing except return true, which the existing note ties to the
 * message not being displayed.
 */
package com.selrero.perfectdoc.app.im.chat.adapter.itemlayout

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.adapter.ChatAdapter

/**
 * 无效消息
 */
class ChatIgnoreLayout : BaseChatLayout() {
    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false, so the RecyclerView attaches the view itself.
        return ChatIgnoreHolder(
            inflater!!.inflate(
                R.layout.chat_adapter_ignore,
                parent,
                false
            )
        )
    }


    override fun bindContent(chatHolder: RecyclerView.ViewHolder, info: MessageInfo, position: Int): Boolean {
        //消息直接不显示
        return true
    }

    /**
     * 无效消息
     *
     */
    inner class ChatIgnoreHolder(itemView: View) : ChatAdapter.BaseChatHolder(itemView) {
        // 不需要处理
    }
}
