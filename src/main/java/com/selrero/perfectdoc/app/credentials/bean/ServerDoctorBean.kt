/*
 * Holds a doctor's profile as nullable string fields, each defaulting to an empty string, and is
 * Serializable so instances can go through Java serialization.
 */
package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class, so its snake_case member names
 * stay as written; explicit nulls can still replace the defaults.
 */
@Keep
data class ServerDoctorBean(
    val doctor_name: String? = "",
    val doctor_title: String? = "",
    val doctor_goodat: String? = "",
    val doctor_hospital: String? = "",
    val doctor_funs: String? = "",
    val doctor_qrcode: String? = "",
    val doctor_avatar: String? = "",
    val doctor_fkid: String? = "", // first-level department id
    val doctor_fkname: String? = "", // first-level department name
    val doctor_skid: String? = "", // second-level department id
    val doctor_skname: String? = "", // second-level department name
    val hospital_level: String? = "",
    val hoslevel_text: String? = "",
    val doctor_id: String? = "",
    val consult_time: String? = "" //网络问诊时间
) : Serializable
