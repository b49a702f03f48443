package com.selrero.perfectdoc.app.message.bean

import androidx.annotation.Keep

/**
 * Body of a plain notice (type 1).
 */
@Keep
class MessageBodyType1 {
    var content: String? = null
}
