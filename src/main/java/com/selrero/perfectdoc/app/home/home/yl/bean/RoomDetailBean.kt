/*
 * Holds one record whose counts and is_attention flag are all strings defaulting to empty, so
 * callers must parse them.
 */
package com.selrero.perfectdoc.app.home.home.yl.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RoomDetailBean(
    val id: String = "",
    val title: String = "",
    val room_image: String = "",
    val live_count: String = "",
    val sub_count: String = "",
    val is_attention: String = "",
) : Serializable
