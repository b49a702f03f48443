/*
 * An immutable Int record holding Scheduling's four properties plus scheduling_id, start_time and
 * end_time, with no logic.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class SchedulingDetail(
    val count: Int,
    val end_time: Int,
    val form: Int,
    val pay_count: Int,
    val scheduling_id: Int,
    val start_time: Int,
    val status: Int
)
