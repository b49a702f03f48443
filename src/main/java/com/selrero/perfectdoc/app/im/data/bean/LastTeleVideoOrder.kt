/*
 * Holds one consultation order as nullable strings that default to empty: patient details, status,
 * fees, and call and video total and consumed times. doctor_info is a string map that defaults to
 * null.
 */
package com.selrero.perfectdoc.app.im.data.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LastTeleVideoOrder(
    var consult_id: String? = "",
    var doctor_id: String? = "",
    var user_id: String? = "",
    var patient_name: String? = "",
    var patient_sex: String? = "",
    var patient_age: String? = "",
    var case_description: String? = "",
    var status: String? = "",
    var created_at: String? = "",
    var fee: String? = "",
    var real_pay_fee: String? = "",
    var performance: String? = "",
    var call_total_time: String? = "", //总时长
    var call_consume_time: String? = "",
    var video_total_time: String? = "", //总时长
    var video_consume_time: String? = "",
    var is_directional: String? = "", // 是否定向
    var doctor_info: Map<String, String>? = null
) : Serializable
