/*
 * Serializable holder for a share title, image and description, each defaulting to an empty
 * string.
 */
package com.selrero.perfectdoc.app.home.home.yl.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ShareDetailBean (
    val share_title:String = "",
    val share_img:String = "",
    val share_description:String = ""
): Serializable
