/*
 * Binds plain text messages. createViewHolder picks new_chat_adapter_text or its _self variant by
 * chatType, and bindContent shows msg.content with emoji faces and makes links in it open in
 * WebViewActivity.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.emojifaceview.face.FaceViewUtils
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder
import com.selrero.perfectdoc.app.im.utils.TextUrlUtils
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.ClickThrottle

/**
 *  desc   ：新版文本消息
 */
class NewChatTextLayout : BaseChatItemBinder() {
    override fun createViewHolder(parent: ViewGroup, chatType: Int): RecyclerView.ViewHolder {
        // The holder starts from new_chat_adapter_text, which chatType 1 and every value other
        // than 2 end up with; only 2 swaps in new_chat_adapter_text_self.
        var holder = ChatTextHolder(
            LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_chat_adapter_text, parent, false)
        )
        when (chatType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.new_chat_adapter_text, parent, false)
                holder = ChatTextHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.new_chat_adapter_text_self, parent, false)
                holder = ChatTextHolder(view)
            }
        }
        return holder
    }

    override fun bindContent(holder: RecyclerView.ViewHolder, msg: MessageInfo, chatType: Int): Boolean {
        val imHolder = holder as ChatTextHolder
        // Visibility is set on every bind, so the text view shows even if a reused holder had
        // hidden it.
        imHolder.text.visibility = View.VISIBLE
        FaceViewUtils.setFaceText(imHolder.text, msg.content, false)
        // 文本中的链接点击后打开网页
        TextUrlUtils.setUrlClick(imHolder.text, false) { view: View, url: String ->
            if (!ClickThrottle.isFastClick()) {
                WebViewActivity.start(view.context, url)
            }
        }
        return false
    }

    class ChatTextHolder(view: View) : BaseChatHolder(view) {
        var text: TextView = view.findViewById(R.id.tv_user_msg)

    }

}
