package com.selrero.perfectdoc.app.im.bean

import androidx.annotation.Keep

/**
 * The JSON payload of a custom IM message: its kind ("1" article ... "24") and its data.
 */
@Keep
data class CustomInfoResult(
    var type: String? = null,
    var data: CustomInfo? = null
)
