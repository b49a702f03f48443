/*
 * Carries a consult_id that is nullable and defaults to an empty string.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class CheckConsulOrderBean(
    val consult_id: String? = ""
)
