/*
 * Holds one case record as plain string fields, from patient identity and history through
 * diagnosis and suggestion to timestamps; @Keep stops shrinking tools from removing or renaming
 * it.
 */
package com.selrero.perfectdoc.app.me.bean

import androidx.annotation.Keep

@Keep
data class CaseDetailBean(
    val allergic_history: String,
    val auxiliary_checkup: String,
    val birth_time: String,
    val clinical_diagnosis: String,
    val create_time: String,
    val doctor_id: String,
    val family_medical_history: String,
    val health_checkup: String,
    val id: String,
    val medical_history: String,
    val past_history: String,
    val patient_uid: String,
    val person_history: String,
    val primary_describe: String,
    val realname: String,
    val sex: String,
    val suggestion: String,
    val update_time: String
)
