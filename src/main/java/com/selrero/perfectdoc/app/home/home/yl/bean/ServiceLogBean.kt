/*
 * Immutable record pairing a doctor and a user; all nine fields are required strings with no
 * defaults.
 */
package com.selrero.perfectdoc.app.home.home.yl.bean

import androidx.annotation.Keep

@Keep
data class ServiceLogBean(
    val avatar: String,
    val created_at: String,
    val doctor_id: String,
    val doctor_keshi_text: String,
    val doctor_name: String,
    val id: String,
    val type: String,
    val user_id: String,
    val user_name: String
)
