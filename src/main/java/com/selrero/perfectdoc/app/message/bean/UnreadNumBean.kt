package com.selrero.perfectdoc.app.message.bean

import androidx.annotation.Keep

/**
 * Answer of the notification unread-count request.
 */
@Keep
class UnreadNumBean
