/*
 * Pairs a Scheduling with integer is_day and time; no field has a default.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class DoctorSchedulingBean(
    val is_day: Int,
    val scheduling: Scheduling,
    val time: Int
)
