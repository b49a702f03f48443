/*
 * Pairs a directional flag with a number, both nullable strings without defaults.
 */
package com.selrero.perfectdoc.app.im.bean

import androidx.annotation.Keep

@Keep
data class DefaultConsultNumBean(
    val is_directional: String?,
    val number: String?
)
