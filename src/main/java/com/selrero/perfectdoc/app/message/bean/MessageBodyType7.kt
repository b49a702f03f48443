package com.selrero.perfectdoc.app.message.bean

import androidx.annotation.Keep

/**
 * Body of a live talk message (type 7): start_time in seconds, live_status 0 notice, 1 live,
 * 2 resting, 3 ended.
 */
@Keep
class MessageBodyType7 {
    var live_id: String? = null
    var title: String? = null
    var start_time: String = ""
    var live_status: String? = null
}
