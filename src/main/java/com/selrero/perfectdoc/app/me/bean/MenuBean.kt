/*
 * Describes one menu entry: name, image, tip count and the action it runs.
 */
package com.selrero.perfectdoc.app.me.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * behavior has no default and must be given.
 */
@Keep
data class MenuBean(
    @SerializedName("name")
    val name: String? = "",
    var image: Int? = -1,
    @SerializedName("numTips")
    var numTips: Int? = 0,
    val behavior: () -> Unit
)
