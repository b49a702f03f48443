/*
 * Holds appointment values such as cost, start and end times, noon and charge type, together with
 * nested doctor and hospital records; desc is the only field that may be null.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class AppointmentAffirmBean (
    val charge_type: Int,
    val cost: String,
    val desc: String?,
    val doctorInfo: DoctorInfo,
    val end_time: String,
    val hospitalInfo: HospitalInfo,
    val start_time: String,
    val noon: Int,
    val time: String
) {
    @Keep
    data class DoctorInfo(
        val id: String,
        val keshi_text: String,
        val name: String,
        val skeshi_text: String,
        val title: String
    )
    @Keep
    data class HospitalInfo(
        val address: String,
        val id: String,
        val name: String,
        val photo: String
    )
}
