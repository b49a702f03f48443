/*
 * Shows a send button for a brocade flag. The click listener is attached once per holder in
 * createViewHolder and reads the current message from the button's tag, which bindContent
 * overwrites on every bind so a recycled holder reports the message it now shows.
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

class NewChatBrocadeflagSendLayout : BaseChatItemBinder() {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: ChatBrocadeflagSendHolder? = null
        // Both view types share one layout; any other value leaves holder null, so the listener is
        // skipped and the !! throws.
        if (viewType == 65 || viewType == 66) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.new_chat_adapter_brocadeflag_send, parent, false)
            holder = ChatBrocadeflagSendHolder(view)
        }
        holder?.sendText?.run {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Before the first bind the tag is null and a click does nothing; otherwise it
                    // goes to chatCallback.onContentClick with 0, and is dropped when no callback
                    // is set.
                    if (holder.sendText.getTag() != null) {
                        val info = holder.sendText.tag as MessageInfo
                        val callback = chatAdapter.chatCallback
                        callback?.onContentClick(v, 0, info)
                    }
                }
            })
        }
        return holder!!
    }

    override fun bindContent(holder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        val mHolder = holder as ChatBrocadeflagSendHolder
        mHolder.sendText.tag = msg
        return false
    }

    class ChatBrocadeflagSendHolder(itemView: View) : BaseChatHolder(itemView) {
        val sendText: TextView = itemView.findViewById<TextView>(R.id.send_jinqi_tv)
    }
}
