package com.selrero.perfectdoc.app.message.bean

import androidx.annotation.Keep

/**
 * Body of a circle comment reply (type 3); detail_id is the circle post.
 */
@Keep
class MessageBodyType3 {
    var detail_id: String? = null
    var comment_content: String? = null
    var comment_reply_content: String? = null
    var from_user_info: FromUserInfo = FromUserInfo()

    @Keep
    class FromUserInfo {
        var user_name: String? = null
        var user_avatar: String? = null
    }
}
