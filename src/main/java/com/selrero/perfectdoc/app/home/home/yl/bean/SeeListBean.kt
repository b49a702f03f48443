/*
 * Holds an id with a field name and its content, all text defaulting to empty.
 */
package com.selrero.perfectdoc.app.home.home.yl.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SeeListBean(
    val id: String = "",
    val field: String = "",
    val content: String = ""
) : Serializable
