/*
 * Wraps one required id string in a Serializable data class.
 */
package com.selrero.perfectdoc.app.home.home.yl.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChatsBean(
    val id: String
) :
    Serializable
