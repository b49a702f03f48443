/*
 * Holds one prescription record combining doctor, patient, diagnosis, medicine list, tip message
 * and store identifiers as an immutable data carrier with no behaviour of its own.
 */
package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Every string field defaults to an empty string but also accepts null. The two lists have no
 * default and must always be passed. Keep stops code shrinking from removing or renaming the
 * class, and Serializable allows Java serialization.
 */
@Keep
data class PatientApplyListBean(
    val recipe_id: String? = "",
    val doctor_id: String? = "",
    val doctor_name: String? = "",
    val doctor_title: String? = "",
    val keshi_text: String? = "",
    val skeshi_text: String? = "",

    val user_id: String? = "",
    val user_name: String? = "",
    val gender: String? = "",
    val age: String? = "",
    val consult_id: String? = "",
    val diagnosis_json: ArrayList<String>,
    val time: String? = "",
    val medicines_list: ArrayList<MedicinesBean>,
    val tip_type: String? = "",
    val tip_msg: String? = "",

    val dp_recipe_id: String? = "",
    val store_id: String? = "",
    val interrogation_id: String? = ""
): Serializable
