/*
 * Holds the list of consultation orders plus a count, each order carrying an optional doctor
 * profile and a list of call records. Property names are snake_case, so serialization keys can map
 * straight onto them. @Keep on every type stops code shrinking from renaming or removing these
 * classes. Two read-only helpers turn raw codes into display text: one maps the patient's sex
 * code, and one picks the doctor's department text. Playback state for call recordings lives in
 * mutable fields on CallRecord.
 */
package com.selrero.perfectdoc.app.me.bean

import android.text.TextUtils
import androidx.annotation.Keep

/**
 * num is a String, not a number, so any arithmetic on it needs an explicit parse. list is
 * non-nullable, so code reading the bean can iterate it without a null check.
 */
@Keep
data class ConsultOrderBean(val num: String, val list: List<ConsultOrder>) {

    /**
     * One order. Fields typed Any accept whatever value shape is stored there, so readers must
     * check the type before using them. Only cases_img, doctor_id and doctor_info are nullable, so
     * code touching the doctor profile must handle doctor_info being null.
     */
    @Keep
    data class ConsultOrder(
        val age: String,
        val audit_note: String,
        val audit_state: String,
        val audit_user: String,
        val birth_date: Any,
        val case_description: String,
        val cases_img: String?,
        val complaint_status: String,
        val content_state: String,
        val coupon_id: Any,
        val created_at: String,
        val doc_first_at: String,
        val doctor_id: String?,
        val doctor_info: DoctorInfo?,
        val doctor_reply_num: String,
        val end_at: String,
        val end_chat_interactions_number: String,
        val fee: String,
        val finished_at: String,
        val first_keshi_id: String,
        val id: String,
        val initiator: String,
        val interrogation_id: String,
        val is_directional: String,
        val is_evaluate: String,
        val is_lock: String,
        val is_lock_at: Any,
        val is_lock_duration: String,
        val is_usable: String,
        val mobile: Any,
        val name: String,
        val new_source: String,
        val order_sn: String,
        val order_type: String,
        val patient_reply_num: String,
        val pay_environment: Any,
        val pay_type: String,
        val performance: String,
        val question_id: String,
        val question_type: String,
        val real_pay_fee: String,
        val refund_id: String,
        val refund_reason: Any,
        val second_keshi_id: String,
        val sex: String,
        val snapshot_chat_interactions_number: String,
        val source: String,
        val status: String,
        val third_order_id: Any,
        val third_qid: Any,
        val title: Any,
        val transaction_id: String,
        val updated_at: String,
        val usable_at: String,
        val user_id: String,
        val video_purpose: Any,
        val call_record: List<CallRecord>
    ) {

        // Declared in the class body rather than the constructor, so it is left out of the
        // generated equals, hashCode, copy and toString. It is recomputed from sex on every read.
        val sexStr: String get() {
            // Matching is exact string comparison. "1" gives the male label and "2" the female
            // label. Any other value, including "", " 1" or "01", falls to the unknown label.
            return when (sex) {
                "1" -> "男"
                "2" -> "女"
                else -> "未知"
            }
        }

        // Most fields are Strings, including flags and counts such as is_expert and asknum.
        // cache_time, hospital_level_rank and title_rank are Ints. realname is the only nullable
        // field, so display code must handle it being null.
        @Keep
        data class DoctorInfo(
            val apply_number: String,
            val ask_receive_sms: String,
            val asknum: String,
            val auth_is_complete: String,
            val auth_msg: String,
            val avatar: String,
            val baijiahao_id: String,
            val bz_keshi_text: String,
            val bz_skeshi_text: String,
            val cache_time: Int,
            val city: String,
            val city_txt: String,
            val commentnum: String,
            val consult_fee: String,
            val degree: String,
            val disturb: String,
            val doctor_id: String,
            val free_first_refer: String,
            val gender: String,
            val good: String,
            val hoslevel: String,
            val hospital: String,
            val hospital_auth_msg: String,
            val hospital_id: String,
            val hospital_level_rank: Int,
            val hospital_nickname: String,
            val id_card_code: String,
            val ih_hospital_type: String,
            val is_autonym_auth: String,
            val is_can_consult: String,
            val is_consult_fee: String,
            val is_expert: String,
            val is_free_prescribing: String,
            val is_full: String,
            val is_hospital_auth: String,
            val is_live_power: String,
            val is_openbench: String,
            val is_scheduling: String,
            val is_telephone_diagnosis: String,
            val isauth: String,
            val iscertauth: String,
            val ischeck: String,
            val isshow: String,
            val keshi_text: String,
            val kid: String,
            val lastvisit: String,
            val location: String,
            val location_text: String,
            val lorvizo_id: String,
            val mobile: String,
            val msg_detail: String,
            val new_source: String,
            val patientnum: String,
            val postnum: String,
            val profile: String,
            val province: String,
            val province_txt: String,
            val qrcode_path: String,
            val qrcode_path_register: String,
            val qrcode_url: String,
            val realname: String?,
            val receive_msg: String,
            val recommend: String,
            val regdate: String,
            val school: String,
            val sign_auth: String,
            val sign_auth_time: String,
            val sign_image: String,
            val skeshi_text: String,
            val skid: String,
            val store_id: String,
            val the_title: String,
            val title: String,
            val title_id: String,
            val title_rank: Int,
            val username: String,
            val video_fee: String,
            val video_info: String,
            val visit_info: String,
            val visit_time: String,
            val wechat_key: String
        ) {
            // Falls back to keshi_text when skeshi_text is empty. TextUtils.isEmpty treats null
            // and "" as empty, but a blank string such as " " counts as non-empty. For example,
            // skeshi_text "" with keshi_text "K" yields "K", while skeshi_text " " yields " ". If
            // both are empty, the result is keshi_text, which is empty. Like sexStr, it sits
            // outside the constructor and is not part of equality.
            val ks: String get() {
                return if (!TextUtils.isEmpty(skeshi_text)) skeshi_text else keshi_text
            }
        }

        // play_status and the playback positions are the mutable fields here. Because this is a data
        // class, it takes part in equals and hashCode, so flipping it changes equality and hash of
        // the record and of any order holding it.
        @Keep
        data class CallRecord(
            val id: String,
            val session_id: String,
            val consult_id: String,
            val caller_callout_at: String,
            val caller_alerting_at: String,
            val caller_answer_at: String,
            val callee_nbr: String,
            val callee_callout_at: String,
            val callee_alerting_at: String,
            val callee_answer_at: String,
            val caller_status: String,
            val callee_status: String,
            val end_at: String,
            val code: String,
            val party_type: String,
            val file_name: String,
            val record_domain: String,
            val record_url: String,
            val create_at: String,
            val update_at: String,
            var play_status: Boolean = false,
            val call_length: Int = 0,
            var current_play: Int = 0,
            var play_progress: Int = 0,
            var un_play_length: Int = 0
        )
    }
}
