/*
 * Carries three text fields, title, remote and qrcode, each empty when not supplied.
 */
package com.selrero.perfectdoc.app.home.home.yl.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MarketDetailBean(
    val title: String = "",
    val remote: String = "",
    val qrcode: String = ""
) : Serializable
