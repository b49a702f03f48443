package com.selrero.perfectdoc.data.bean

import androidx.annotation.Keep

/**
 * One of the user's consultations in the my-doctor list.
 */
@Keep
data class ConsulationResult(
    val order_sn: String = "",
    val doctor_id: String = "",
    val status: String = "",
    val is_directional: String? = null,
    val created_at: String = "",
    val finished_at: String = "",
    val doctor_info: DoctorInfo? = null,
    val question_info: QuestionInfo? = null
) {
    /** Set on the client when the row is shown as new. */
    var isNew: Boolean = false

    @Keep
    data class DoctorInfo(
        val avatar: String? = null,
        val realname: String? = null,
        val bz_skeshi_text: String? = null,
        val skeshi_text: String? = null,
        val bz_keshi_text: String? = null,
        val keshi_text: String? = null
    )

    @Keep
    data class QuestionInfo(val case_description: String? = null, val sex: String? = null, val age: String? = null)
}
