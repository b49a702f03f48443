package com.selrero.perfectdoc.app.message.bean

import androidx.annotation.Keep

/**
 * One interaction message. message_body is the JSON text of the body; the list screen parses it by
 * type into myMessageBody. is_read is "0" while unread, is_end 1 marks an ended activity (or a
 * collapsed case reply).
 */
@Keep
class InteractionBean {
    var id: String? = null
    var type: String = ""
    var title: String? = null
    var url: String? = null
    var is_read: String? = null
    var is_end: Int = 0
    var created_at: String = ""
    var message_body: String? = null
    var myMessageBody: Any? = null
}
