/*
 * Groups optional morning, afternoon and night SchedulingDetail entries with a mutable time value.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class SchedulingDetailBean(val afternoon :SchedulingDetail?, val morning :SchedulingDetail?, val night: SchedulingDetail?, var time: Int)
