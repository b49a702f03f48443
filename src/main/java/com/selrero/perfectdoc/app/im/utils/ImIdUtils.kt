package com.selrero.perfectdoc.app.im.utils

/**
 * IM account ids: a patient signs in to IM as "<user id>_2", a doctor is "<doctor id>_1".
 */
object ImIdUtils {
    @JvmStatic
    fun toImId(userId: String): String = "${userId}_2"

    @JvmStatic
    fun toDoctorImId(doctorId: String): String = "${doctorId}_1"
}
