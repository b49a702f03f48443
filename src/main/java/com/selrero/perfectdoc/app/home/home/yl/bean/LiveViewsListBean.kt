/*
 * Holds one immutable record of text fields plus the banned flag, each defaulting to empty text or
 * false.
 */
package com.selrero.perfectdoc.app.home.home.yl.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
@Keep
data class LiveViewsListBean(
    val banned: Boolean = false,
    val channelId: String = "",
    val clientIp: String = "",
    val nick: String = "",
    val param4: String = "",
    val param5: String = "",
    val pic: String = "",
    val roomId: String = "",
    val uid: String = "",
    val userId: String = "",
    val userType: String = ""
) : Serializable
