/*
 * Adapter contract that lets chat layouts read a message by position and request list-change
 * notifications.
 */
package com.selrero.perfectdoc.app.im.chat.adapter

import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.app.im.bean.MessageInfo

abstract class IChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract fun getItem(position: Int): MessageInfo?
    abstract fun dispatchChange(changeType: Int, position: Int)
}
