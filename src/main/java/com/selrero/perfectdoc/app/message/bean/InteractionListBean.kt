package com.selrero.perfectdoc.app.message.bean

import androidx.annotation.Keep

/**
 * One page of interaction messages and the unread count of their type.
 */
@Keep
class InteractionListBean {
    var data: List<InteractionBean>? = null
    var unread_count: String? = null
}
