/*
 * Holds an integer status and its update time as a plain value.
 */
package com.selrero.perfectdoc.app.me.bean

import androidx.annotation.Keep

/**
 * Keep stops shrinking tools from removing or renaming this class.
 */
@Keep
data class EditPhoneStatusBean(
    val status: Int,
    val update_time: String
)
