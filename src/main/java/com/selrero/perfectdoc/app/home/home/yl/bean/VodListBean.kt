/*
 * Serializable entry holding vid, duration and title as strings that default to empty.
 */
package com.selrero.perfectdoc.app.home.home.yl.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class VodListBean (
    val vid:String = "",
    val duration:String = "",
    val title:String = ""
): Serializable
