/*
 * Pairs a mutable Int timestamp, which defaults to 0, with a read-only form string.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class FirstSchedulingBean(
    var timestamp: Int = 0,
    val form: String
)
