/*
 * An immutable record of four Int properties, with no logic of its own.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class Scheduling(
    val count: Int,
    val form: Int,
    val pay_count: Int,
    val status: Int
)
