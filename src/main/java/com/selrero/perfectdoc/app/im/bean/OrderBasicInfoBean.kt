/*
 * Carries an order's initiation method parsed from JSON, defaulting to an empty string.
 */
package com.selrero.perfectdoc.app.im.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderBasicInfoBean(
    @SerializedName("initiation_method")
    var initiationMethod: String? = ""
)
