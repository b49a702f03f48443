package com.selrero.perfectdoc.app.consult.api

/**
 * A consultation order's talk time so far, in seconds, for a video (video_info) or phone
 * (call_info) consultation; how long the order stays valid (order_indate, seconds) from when it
 * started (start_time, seconds since the epoch), the length of one consultation as text, and the
 * doctor.
 */
data class ConsultOrderDetailBean(
    val video_info: Consume? = null,
    val call_info: Consume? = null,
    val order_indate: String = "",
    val start_time: String? = null,
    val consult_duration: String? = null,
    val doctor_info: Doctor? = null
) {
    data class Consume(val consume: String? = null)

    data class Doctor(val doctor_avatar: String? = null)
}
