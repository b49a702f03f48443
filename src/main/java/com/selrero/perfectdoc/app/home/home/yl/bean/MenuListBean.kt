/*
 * Describes one record; menu_weight is text, so ordering by it needs parsing, since "10" sorts
 * before "9" as strings.
 */
package com.selrero.perfectdoc.app.home.home.yl.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MenuListBean(
    val id: String = "",
    val menu_name: String = "",
    val menu_weight: String = "",
    val menu_type: String = "",
    val status: String = ""
) : Serializable
