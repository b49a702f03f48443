package com.selrero.perfectdoc.app.message.bean

import androidx.annotation.Keep

/**
 * Body of a doctor's advice message (type 2); id is the advice to open.
 */
@Keep
class MessageBodyType2 {
    var id: String? = null
    var title: String? = null
    var send_user_name: String? = null
    var send_user_avatar: String? = null
    var send_content: String? = null
}
