/*
 * Renders an order card with a title and a button. The button label depends on
 * customInfo.is_directional, and a click sends the whole message to the chat callback through
 * OrderClickListener. Binding fills the views only when the message type is MSG_TYPE_SEE_ORDER;
 * for any other type the holder is left as it was.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.adapter.ChatMessageCallback
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder

/**
 *  desc   ：查看订单
 */
class NewChatSeeOrderLayout : BaseChatItemBinder() {
    override fun createViewHolder(parent: ViewGroup, chatType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.new_chat_adapter_see_order, parent, false)
        return ChatTipsHolder(view)
    }

    override fun bindContent(holder: RecyclerView.ViewHolder, msg: MessageInfo, chatType: Int): Boolean {
        val evaluateHolder = holder as ChatTipsHolder
        if (msg.msgType == MessageInfo.MSG_TYPE_SEE_ORDER) {
            // Every value except "7", null included, gives " 查看订单" with its leading space; "7"
            // gives "报告解读" without one.
            val btnText = when (msg.customInfo?.is_directional) {
                "0" -> " 查看订单"
                "1" -> " 查看订单"
                "4" -> " 查看订单"
                "5" -> " 查看订单"
                "2" -> " 查看订单"
                "3" -> " 查看订单"
                "7" -> "报告解读"
                else -> " 查看订单"
            }
            evaluateHolder.text.text = msg.customInfo?.title ?: ""
            evaluateHolder.seeOrder.text = btnText
            // A new listener is set on each bind, tied to the message being bound, and building it
            // needs a non-null chatAdapter.
            evaluateHolder.seeOrder.setOnClickListener(
                OrderClickListener(
                    chatAdapter!!.chatCallback,
                    msg
                )
            )
        }
        return true
    }

    class ChatTipsHolder(view: View) : BaseChatHolder(view) {
        val text: TextView = view.findViewById(R.id.tv_chat_text)
        val seeOrder: TextView = view.findViewById(R.id.see_order_tv)

    }

    /**
     *  desc   ：查看订单按钮点击
     */
    internal class OrderClickListener(private val callback: ChatMessageCallback?, private val info: MessageInfo) : View.OnClickListener {
        override fun onClick(view: View?) {
            // A click calls onMessageResend with the bound message; with a null callback the click
            // does nothing.
            callback?.onMessageResend(info)
        }
    }
}
