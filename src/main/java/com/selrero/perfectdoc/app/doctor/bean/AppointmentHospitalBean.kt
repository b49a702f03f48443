/*
 * Holds a count, doctor details and a list of visits.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class AppointmentHospitalBean (
    val count: Int,
    val doctorInfo: DoctorInfo,
    val visit: List<Visit>
)
