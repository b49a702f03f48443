/*
 * One doctor's profile, hospital, department and service figures as one immutable Serializable
 * value; every field is a String, so fees, counts, rates and dates need parsing by callers.
 */
package com.selrero.perfectdoc.app.guidance.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GuidanceBaseDoctorBean(
    val is_serviced: String,
    val doctor_id: String,
    val realname: String,
    val title: String,
    val hospital_level_id: String,
    val hospital_level_text: String,
    val hospital_nick_name: String,
    val hospital: String,
    val keshi_text: String,
    val skeshi_text: String,
    val good: String,
    val consult_fee: String,
    val service_count: String,
    val high_praise_rate: String,
    val pennants_count: String,
    val lastvisit: String,
    val lastvisit_date: String,
    val avatar: String,
    val is_famous: String
) : Serializable
