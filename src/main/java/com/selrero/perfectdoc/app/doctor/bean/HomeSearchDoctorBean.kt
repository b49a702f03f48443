/*
 * Pairs a total count with a mutable list of DoctorInfoV2Bean results.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class HomeSearchDoctorBean(
    val totalcount: Int,
    val doctor_list: MutableList<DoctorInfoV2Bean>,
)
