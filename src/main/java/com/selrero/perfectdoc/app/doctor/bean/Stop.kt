/*
 * Holds one stop entry tied to a visit id, with its times and creation moment kept as strings.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class Stop(
    val stop_id: Int,
    val visit_id: String,
    val start_time: String,
    val end_time: String,
    val desc: String,
    val remind: String,
    val create_at: String,
    val status: Int
)
