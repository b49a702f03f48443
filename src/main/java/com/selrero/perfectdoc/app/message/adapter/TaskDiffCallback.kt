package com.selrero.perfectdoc.app.message.adapter

import androidx.recyclerview.widget.DiffUtil
import com.selrero.perfectdoc.data.bean.ServerConversationBean

/**
 * Two rows count as the same conversation when their conv_id values match.
 */
class TaskDiffCallback : DiffUtil.ItemCallback<ServerConversationBean>() {
    override fun areItemsTheSame(oldItem: ServerConversationBean, newItem: ServerConversationBean): Boolean = oldItem.conv_id == newItem.conv_id
    /**
     * Fields left out here do not count as a content
     * change.
     */
    override fun areContentsTheSame(oldItem: ServerConversationBean, newItem: ServerConversationBean): Boolean = oldItem.title == newItem.title
            && oldItem.content == newItem.content
            && oldItem.icon == newItem.icon
            && oldItem.is_top == newItem.is_top
            && oldItem.is_unread == newItem.is_unread
            && oldItem.is_del == newItem.is_del
            && oldItem.unreadCount == newItem.unreadCount
            && oldItem.created_at2 == newItem.created_at2
            && oldItem.type == newItem.type
}
