/*
 * Models one served-doctor record as a tree of data classes. The outer class holds the doctor id,
 * live and follow fields and an unread-message counter. It nests a DoctorInfo profile, an optional
 * MallData order with its Product list, and optional VisitData. Callers get display text from two
 * helpers, DoctorInfo.getKeShiText for the department label and VisitData.sexText for the sex
 * label, instead of reading the raw fields. unReadMsg is the only mutable field, so callers can
 * update the count in place without copying the object.
 */
package com.selrero.perfectdoc.app.doctor.bean

import android.text.TextUtils
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ServedDoctorBean(
    val bd_time: String?,
    val doctorInfo: DoctorInfo,
    val doctor_id: String,
    val mallData: MallData?,
    val visitData: VisitData?,
    var unReadMsg: Int = 0,
    @Deprecated("被youxuan_url字段替换")
    val is_meiluo: Int,
    val youxuan_url: String,
    val follow_count: String,
    val live_status : String,
    val live_id : String
) {
    /**
     * Flat doctor profile in which most flags are Int while fees and several counts are String.
     * Callers must compare and parse each field with the type declared here.
     */
    @Keep
    data class DoctorInfo(
        val auth_is_complete: Int,
        val autonym_auth_time: Int,
        val avatar: String,
        val baijiahao_id: String,
        val booking_order_count: Int,
        val bz_keshi_text: String,
        val bz_skeshi_text: String,
        val cache_time: Int,
        val city_id: Int,
        val city_text: String,
        val consult_fee: String,
        val consulting_order_count: Int,
        val district_id: Int,
        val district_text: String,
        val doctor_id: Int,
        val doctor_id_hash: String,
        val doctor_name: String,
        val drug_order_count: Int,
        val email: String,
        val face_verify_status: Int,
        val free_first_refer: Int,
        val gender: String,
        val good: String,
        val high_praise_rate: Int,
        val hospital: String,
        val hospital_auth_time: Int,
        val hospital_id: Int,
        val hospital_level_id: Int,
        val hospital_level_text: String,
        val hospital_name: String,
        val hospital_nick_name: String,
        val ih_hospital_type: Int,
        val initials: String,
        val is_autonym_auth: Int,
        val is_autonym_auth_alias: String,
        val is_broker_submit_info: String,
        val is_can_consult: Int,
        val is_complete: Int,
        val is_consult: Int,
        val is_consult_fee: Int,
        val is_expert: Int,
        val is_famous: Int,
        val is_free_prescribing: Int,
        val is_full: Int,
        val is_hospital_auth: Int,
        val is_hospital_auth_alias: String,
        val is_hospital_project: Int,
        val is_live_power: Int,
        val is_open_prescription: Int,
        val is_openbench: Int,
        val is_registration: Int,
        val is_scheduling: Int,
        val is_set_recipe_password: Int,
        val is_telephone_diagnosis: Int,
        val is_video_power: Int,
        val isauth: Int,
        val iscertauth: Int,
        val ischeck: Int,
        val isshow: Int,
        val keshi_text: String,
        val kid: Int,
        val lastvisit: Int,
        val leave_message_count: Int,
        val location_id: Int,
        val location_text: String,
        val mobile: String,
        val new_source: String,
        val patientnum: Int,
        val pennants_count: Int,
        val profile: String,
        val province_id: Int,
        val province_text: String,
        val realname: String,
        val recommend: Int,
        val regdate: Int,
        val registration_cost: String,
        val service_count: Int,
        val service_response_time: Int,
        val skeshi_text: String,
        val skid: Int,
        val sort: Int,
        val status: Int,
        val store_id: Int,
        val tag: List<Any>,
        val telephone_fee: String,
        val thank_letter_count: Int,
        val thumb_doctor_id: String,
        val title: String,
        val title_id: Int,
        val title_rank: Int,
        val updated_at: Int,
        val userpy: String,
        val video_fee: String,
        val is_lorvizo_shop : Int,
        val lorvizo_shop_product_count : Int,
        val last_visit_time: String,
    ) {
        // Picks the department label by priority: skeshi_text when it is non-empty, otherwise
        // keshi_text, otherwise an empty string, so the result is never null. TextUtils.isEmpty
        // treats both null and "" as empty, so a null value at runtime also falls through to the
        // next choice. Example: skeshi_text "" and keshi_text "Cardiology" gives "Cardiology".
        fun getKeShiText(): String {
            return if (!TextUtils.isEmpty(skeshi_text)) {
                skeshi_text
            } else if (!TextUtils.isEmpty(keshi_text)) {
                keshi_text
            } else {
                ""
            }
        }
    }

    /**
     * Order summary whose products list holds its line items as Product entries.
     */
    @Keep
    data class MallData(
        val amount: String,
        val doctor_id: String,
        val order_sn: String,
        val pay_fee: String,
        val products: List<Product>
    )

    /**
     * One order line in which every field, including prices and quantities, is a String, so any
     * arithmetic needs explicit parsing first.
     */
    @Keep
    data class Product(
        val create_time: String,
        val head_pic: String,
        val head_pic_url: String,
        val id: String,
        val order_sn: String,
        val order_type: String,
        val product_amount: String,
        val product_code: String,
        val product_format: String,
        val product_id: String,
        val product_name: String,
        val product_price: String,
        val product_sum: String,
        val source_store_id: String,
        val store_name: String
    )

    /**
     * This is the only nested class marked Serializable, so a VisitData can be passed where
     * java.io.Serializable is required, while the outer bean cannot. new_source is typed Any, so
     * its runtime type is not fixed by this class.
     */
    @Keep
    data class VisitData(
        val cases_id: String,
        val charge_type: String,
        val create_at: String,
        val desc: String,
        val doctor_id: String,
        val end_time: String,
        val fee: String,
        val finished_at: String,
        val hospital_id: String,
        val id: String,
        val new_source: Any,
        val noon: String,
        val order_sn: String,
        val pay_environment: String,
        val pay_no: String,
        val pay_status: String,
        val pay_type: String,
        val real_pay_fee: String,
        val refund_at: String,
        val refund_id: String,
        val refund_reason: String,
        val sch_number: String,
        val scheduling_id: String,
        val see_status: String,
        val source: String,
        val start_time: String,
        val transaction_id: String,
        val update_at: String,
        val user_id: String,
        val name: String,
        val sex: String,
        val birth: String,
        val age: String
    ):Serializable {
        // Computed on every read with no backing field, so it is not stored state and is not part
        // of equals or hashCode. sex "1" maps to the male label and "2" to the female label. Any
        // other value, such as "0" or "", falls to the unknown label.
        val sexText: String
            get() = when {
                sex == "1" -> "男"
                sex == "2" -> "女"
                else -> "未知"
            }
    }
}
