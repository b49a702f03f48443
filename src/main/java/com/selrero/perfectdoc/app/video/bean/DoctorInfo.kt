/*
 * Holds a doctor's profile display fields as non-null strings, with data-class equality and
 * copying.
 */
package com.selrero.perfectdoc.app.video.bean

import androidx.annotation.Keep

@Keep
data class DoctorInfo(
    val avatar: String,
    val hospital: String,
    val keshi_text: String,
    val realname: String,
    val skeshi_text: String,
    val title: String
)
