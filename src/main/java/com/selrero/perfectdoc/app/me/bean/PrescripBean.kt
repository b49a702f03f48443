/*
 * Carries one prescription record: its medicines, patient details, status and time text, and
 * doctor info.
 */
package com.selrero.perfectdoc.app.me.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PrescripBean(
    val medicines: MutableList<DrugBean>,
    val initial_diagnosis: String,
    val user_name: String,
    val age: String,
    val recipe_sn: String,
    val state: String,
    val time: String,
    val gender: String,
    val status_name: String,
    val failure_time: String,
    val doctor_info: DoctorInfo
) : Serializable
