/*
 * Holds one doctor's detail record as an immutable-by-default data class that can be passed around
 * through Java serialization. Most fields are flat numeric flags, counts and text, with nested
 * lists of comments, pennants and thank-you letters, two string-to-int maps and an optional share
 * block. A few fields are `var` (follow, live and visit state), so they can be updated in place
 * after construction. The computed `ks` property derives the department label to show from the two
 * department text fields.
 */
package com.selrero.perfectdoc.app.doctor.bean

import android.text.TextUtils
import androidx.annotation.Keep
import java.io.Serializable

/**
 * 医生详情
 */
@Keep
data class DoctorInfoV2Bean(
    val auth_is_complete: Int,
    val autonym_auth_time: Int,
    val baijiahao_id: String,
    val booking_order_count: Int,
    val bz_keshi_text: String,
    val bz_skeshi_text: String,
    val cache_time: Int,
    val city_id: Int,
    val city_text: String,
    val comment_list: List<Comment>,
    val consult_fee: String,
    val consulting_order_count: Int,
    val district_id: Int,
    val district_text: String,
    val doctor_id: Int,
    val drug_order_count: Int,/*药品订单数*/
    val email: String,
    val face_verify_status: Int,
    var follow_status: Int,
    val free_first_refer: Int,
    val gender: String,
    val gifts_pennant_list: List<PennantInfoBean>,
    val good: String,
    val high_praise_rate: Int,
    val hospital: String,
    val hospital_level_id: Int,
    val ih_hospital_type: Int,
    val is_autonym_auth: Int,
    val is_can_consult: Int,
    val is_complete: Int, /*是否完善 1：完善，0未完善*/
    val is_consult: Int,
    val is_consult_fee: Int,
    val is_expert: Int, /**医生是否是专家库的  1：是*/
    val is_famous: Int,
    val is_free_prescribing: Int,
    val is_full: Int,
    val is_hospital_auth: Int,
    val is_hospital_project: Int,
    val is_live_power: Int,
    val is_open_prescription: Int,/*开方权限*/
    val is_openbench: Int,
    val is_registration: Int,
    val is_scheduling: Int, /*排班*/
    val is_set_recipe_password: Int,/*是否设置处方笺密码 1是*/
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
    val thanks_letter: List<LetterOfThanksBean>,
    val thumb_doctor_id: String,
    val title: String,
    val title_id: Int,
    val title_rank: Int,
    val userpy: String,
    val video_fee: String,
    val service_type_count: HashMap<String, Int>,
    val is_leave_send: HashMap<String, Int>,/**检查单 检验单 建档单 2否*/
    val telephone_fee: String,
    val share_info: ShareInfo?,
    val hash_doctor_id: String,
    val user_location: String,
    val avatar: String = "",
    @Deprecated("换成判断youxuan_url")
    val is_meiluo: Int,
    val youxuan_url: String?,
    val is_lorvizo_shop: Int,
    val lorvizo_shop_product_count: Int,
    val comment_count: Int,
    val last_visit_time: String?,
    var follow_count: String?,
    /**
     * 1-在播，0-未播，4-回放，5-停用
     */
    var live_status: String?,
    var live_id: String?,
    var is_living: Int = 0,
    var is_visit_prescribe: Int = 0
) : Serializable{

    /**
     * 获取科室名称
     */
    val ks: String get() {
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so the
        // sub-department text wins whenever it has any characters. For example, skeshi_text ""
        // with keshi_text "内科" yields "内科". There is no check on keshi_text, so it is returned
        // even when empty. As a getter with no backing field, `ks` is recomputed on each read and
        // is left out of equals, copy and serialized state.
        return if (!TextUtils.isEmpty(skeshi_text)) skeshi_text else keshi_text
    }

    // Holds the share card's title, description, image and link. It implements Serializable so the
    // outer bean, which holds it in the nullable share_info field, can be serialized with it.
    // @Keep stops code shrinking from removing or renaming it.
    @Keep
    data class ShareInfo(
        val title: String,
        val desc: String,
        val img: String,
        val link: String
    ) : java.io.Serializable

}
