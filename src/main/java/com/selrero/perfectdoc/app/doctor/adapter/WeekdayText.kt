package com.selrero.perfectdoc.app.doctor.adapter

private val WEEKDAYS = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

/** The weekday of a Calendar.DAY_OF_WEEK - 1 value: 0 is Sunday, 6 Saturday. */
fun Int.toWeekdayText(): String = WEEKDAYS[this]
