/*
 * Gson bean whose status property is filled from the JSON key content.
 */
package com.selrero.perfectdoc.app.user.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BasicConfigBean(
    @SerializedName("content")
    var status: String = ""
)
