/*
 * Groups three lists, disease names, doctor records and Ksdata entries, into immutable Kotlin data
 * classes whose equals, hashCode, copy and toString are generated from their constructor
 * properties. Every property is declared non-nullable and has no default, so each constructor call
 * must supply all of them.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class AskTheExpertBean(
    val diseaseData: List<DiseaseData>,
    val doctorData: List<DoctorData>,
    val ksdata: List<Ksdata>
) {
    /**
     * Two entries with the same name are equal as data class values, so distinct() or a set over
     * diseaseData drops duplicates.
     */
    @Keep
    data class DiseaseData(
        val name: String
    )

    /**
     * Equality compares every property, so two records differ if any single field differs. Fee
     * fields such as consult_fee are Strings and need parsing before arithmetic. getAvatar and
     * avatar are separate String properties; the first compiles to a getter named getGetAvatar.
     */
    @Keep
    data class DoctorData(
        val auth_is_complete: Int,
        val autonym_auth_time: Int,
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
        val drug_order_count: Int,
        val email: String,
        val face_verify_status: Int,
        val free_first_refer: Int,
        val gender: String,
        val getAvatar: String,
        val good: String,
        val high_praise_rate: Int,
        val hospital: String,
        val hospital_auth_time: Int,
        val hospital_id: Int,
        val hospital_level_id: Int,
        val hospital_level_text: String,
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
        val location_id: Int,
        val location_text: String,
        val mobile: String,
        val new_source: String,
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
        val thank_letter_count: Int,
        val thumb_doctor_id: String,
        val title: String,
        val title_id: Int,
        val title_rank: Int,
        val userpy: String,
        val video_fee: String,
        val avatar: String
    )

    /**
     * kid and skid also appear as Int fields in DoctorData, so entries here can be compared with
     * doctor records through those values.
     */
    @Keep
    data class Ksdata(
        val icon: String,
        val introduce: String,
        val kid: Int,
        val name: String,
        val skid: Int
    )
}
