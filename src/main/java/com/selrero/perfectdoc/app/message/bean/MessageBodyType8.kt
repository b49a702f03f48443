package com.selrero.perfectdoc.app.message.bean

import androidx.annotation.Keep

/**
 * Body of a patient case message (type 8): the case and the doctor's reply to it.
 */
@Keep
class MessageBodyType8 {
    var case_id: String? = null
    var case_title: String? = null
    var case_content: String? = null
}
