/*
 * Binds a patient-education chat message as one line of text with a trailing icon. Type id "1"
 * gets the article icon, and every other type id, null included, gets the play icon. Both
 * drawables are loaded when a holder is created and are shared by all later binds.
 */
package com.selrero.perfectdoc.app.im.chat.adapter.itemlayout

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatHolder
import com.selrero.perfectdoc.app.im.chatnew.adapter.BaseChatItemBinder

class ChatPatientEducationLayout : BaseChatItemBinder() {
    /**
     * Kept as fields so bindContent can reuse them. They are reloaded on each createViewHolder
     * call.
     */
    private var playIcon: Drawable? = null
    private var articleIcon: Drawable? = null

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.chat_adapter_patient_education, parent, false)
        var holder = ChatTextHolder(view)
        // setCompoundDrawables draws a drawable only within its bounds, so each icon is given its
        // intrinsic size here. Without this it would not appear.
        playIcon = chatAdapter!!.context.resources.getDrawable(R.drawable.tt_custom_msg_play_icon)
        if (playIcon != null) {
            playIcon!!.setBounds(0, 0, playIcon!!.intrinsicWidth, playIcon!!.intrinsicHeight)
        }
        articleIcon = chatAdapter!!.context.resources.getDrawable(R.drawable.tt_custom_msg_article_icon)
        if (articleIcon != null) {
            articleIcon!!.setBounds(0, 0, articleIcon!!.intrinsicWidth, articleIcon!!.intrinsicHeight)
        }
        return holder
    }

    override fun bindContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int):Boolean {
        val holder = chatHolder as ChatTextHolder
        // Visibility is set again on each bind because the holder may be recycled.
        holder.messageContent.visibility = View.VISIBLE
        holder.messageContent.text = msg.customInfo?.msg
        if ("1" == msg.customInfo?.typeid) {
            holder.messageContent.setCompoundDrawables(null, null, articleIcon, null)
        } else {
            holder.messageContent.setCompoundDrawables(null, null, playIcon, null)
        }
        return false
    }


    class ChatTextHolder(view: View) : BaseChatHolder(view) {
        var messageContent: TextView = view.findViewById(R.id.message_content)
    }
}
