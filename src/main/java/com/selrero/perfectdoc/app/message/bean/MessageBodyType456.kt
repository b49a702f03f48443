package com.selrero.perfectdoc.app.message.bean

import androidx.annotation.Keep

/**
 * Body of a picture-and-text message (types 4 to 6).
 */
@Keep
class MessageBodyType456 {
    var describe: String? = null
    var img_url: String? = null
}
