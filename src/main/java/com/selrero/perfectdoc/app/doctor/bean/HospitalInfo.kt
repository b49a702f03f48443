/*
 * Holds a hospital's fields as non-null strings, including id and level_num.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class HospitalInfo(
    val address: String,
    val id: String,
    val level_num: String,
    val name: String,
    val photo: String
)
