/*
 * Carries a doctor's identity and workplace plus a consult's ids, order number and fee, all as
 * nullable strings. Serializable lets Java serialization write it.
 */
package com.selrero.perfectdoc.app.me.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DoctorInfoBean(
    var doctor_id: String? = "",
    var img_url: String? = "",
    var doctor_name: String? = "",
    var doctor_title: String? = "",
    var doctor_hospital: String? = "",
    var doctor_department: String? = "",
    var consult_id: String? = "",
    var order_sn: String? = "",
    var fee: String? = ""
) : Serializable
