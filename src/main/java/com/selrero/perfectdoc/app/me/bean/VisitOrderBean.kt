/*
 * Models one visit order with nested, nullable patient, doctor and hospital records, and turns
 * them into display text. Only pay_status is mutable, so payment state can change in place while
 * every other field stays fixed.
 */
package com.selrero.perfectdoc.app.me.bean

import android.text.TextUtils

import androidx.annotation.Keep

@Keep
data class VisitOrderBean(
    val casesInfo: CasesInfo?,
    val charge_type: Int,
    val create_at: String,
    val doctorInfo: DoctorInfo?,
    val end_time: Int,
    val fee: String,
    val finished_at: Int,
    val hospitalInfo: HospitalInfo?,
    val id: Int,
    val noon: Int,
    val order_sn: String,
    var pay_status: Int,
    val real_pay_fee: String,
    val sch_number: Int,
    val see_status: String,
    val start_time: Int,
    val time: Int,
    val desc: String,
    val transaction_id: String
) {
    @Keep
    data class CasesInfo(
        val age: String,
        val name: String,
        val sex: Int
    ) {
        /**
         * Rebuilt on each read, with two spaces between parts: name "A", sex 2, age "30" gives "A
         * 女  30".
         */
        val patientInfo: String get() {
            // Any sex code other than 1 or 2 gets the third label.
            val sexT = when (sex) {
                1 -> "男"
                2 -> "女"
                else -> "其他"
            }
            return "$name  $sexT  $age"
        }
    }

    @Keep
    data class DoctorInfo(
        val avatar: Any,
        val keshi_text: String,
        val name: String,
        val skeshi_text: String,
        val title: String
    ) {
        /**
         * Uses skeshi_text unless TextUtils.isEmpty finds it null or "", in which case keshi_text
         * is used.
         */
        val ks get() = if (!TextUtils.isEmpty(skeshi_text)) skeshi_text else keshi_text
    }

    @Keep
    data class HospitalInfo(
        val address: String,
        val id: String,
        val level_num: String,
        val name: String,
        val photo: String
    )
}
