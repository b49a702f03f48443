/*
 * Holds one left message; every field, including created_at and the ids, is a non-null String.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class LeaveMsgBean(
    val content: String,
    val created_at: String,
    val doctor_id: String,
    val id: String,
    val location: String,
    val patient_id: String,
    val type: String,
    val nickname: String
)
