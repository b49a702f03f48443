/*
 * Pairs fixed visit fields with mutable state: a checked flag, the current month and year, a count
 * and scheduling data.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

/**
 * schedulingData starts as an empty list but may be set to null, while mSchedulingDetailBean has
 * no default and must always be passed.
 */
@Keep
data class Visit(
    val charge_type: Int,
    val desc: String,
    val first_scheduling: FirstSchedulingBean?,
    val hospitalInfo: HospitalInfo,
    val visit_id: Int,
    val stop: Stop?,
    var checked: Boolean = false,
    var currentMonth: Int = 0,
    var currentYear: Int = 0,
    var nextCount: Int = 0,
    var schedulingData: MutableList<DoctorSchedulingBean>? = ArrayList(),
    var mSchedulingDetailBean: SchedulingDetailBean?
)
