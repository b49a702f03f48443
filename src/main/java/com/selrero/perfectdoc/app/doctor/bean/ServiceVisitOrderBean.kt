/*
 * Serializable holder for one service visit order's doctor and fee fields; each is a nullable
 * string defaulting to empty.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ServiceVisitOrderBean(
    val avatar: String? = "",
    val province_name: String? = "",
    val city_name: String? = "",
    val realname: String? = "",
    val is_directional: String? = "",
    val fee: String? = "",
    val is_vip: String? = ""
) : Serializable
