package com.selrero.perfectdoc.app.consult.api

/**
 * A consultation order's talk time so far, in seconds, for a video (video_info) or phone
 * (call_info) consultation.
 */
data class ConsultOrderDetailBean(val video_info: Consume? = null, val call_info: Consume? = null) {
    data class Consume(val consume: String? = null)
}
