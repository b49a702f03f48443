/*
 * Wraps one integer field, exists, in a bean kept by @Keep.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class DoctorBlacklistBean(
    val exists: Int,
)
