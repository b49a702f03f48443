/*
 * Holds ask-the-expert data: a type code, one featured doctor, an image holder and a list of local
 * doctors, plus province and city ids.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class AskTheExpertV2Bean(
    val type: Int,
    val doctor: DoctorInfoV2Bean,
    val image: ImageUrl,
    val local: List<LocalDoctor>,
    val province_id: Int,
    val city_id: Int,
) {
    @Keep
    data class ImageUrl(
        val img: String,
    )

    @Keep
    data class LocalDoctor(
        val doctor_id: String,
        val hash_doctor_id: String,
        val realname: String,
        val skeshi_text: String,
        val hospital: String,
        val avatar: String,
    )
}
