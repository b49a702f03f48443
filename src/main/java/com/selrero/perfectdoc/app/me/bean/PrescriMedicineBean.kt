/*
 * Holds one prescription record: its serial numbers, patient name, sex and age, doctor, disease,
 * times, order status and its products. Every field except products is a String, age included.
 */
package com.selrero.perfectdoc.app.me.bean

import androidx.annotation.Keep

@Keep
data class PrescriMedicineBean(
    val recipel_sn: String,
    val user_preinquiry_use_disease: String,
    val user_prescription_use_user_name: String,
    val order_doctor_name: String,
    val order_success_create_time_text: String,
    val recipel_info_cancel_time_text: String,
    val user_preinquiry_disease_desc: String,
    val product_list_name: String,
    val order_status: String,
    val order_status_text: String,
    val recipel_info_order_sn: String,
    val user_prescription_use_sex_text: String,
    val user_prescription_use_age: String,
    val products: List<ProductBean>
)
