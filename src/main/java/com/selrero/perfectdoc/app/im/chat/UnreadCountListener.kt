package com.selrero.perfectdoc.app.im.chat

/**
 * Told the total of unread chat messages whenever it changes.
 */
interface UnreadCountListener {
    fun onUnreadCountChanged(unread: Int)
}
