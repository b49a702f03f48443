/*
 * Holds the payload of a custom chat message as one flat, mutable record. Its optional fields
 * cover many message kinds at once, grouped by the section labels below. A sender fills only the
 * fields its kind needs and leaves the rest at their defaults. The nested record types hold list
 * items and sub-objects, and each of them is Java-serializable so it can be serialized along with
 * the outer record.
 */
package com.selrero.perfectdoc.app.im.bean

import androidx.annotation.Keep
import com.selrero.perfectdoc.data.bean.EvaluateDetailV2
import com.selrero.perfectdoc.data.bean.MedicineOrderStateBean
import com.selrero.perfectdoc.utils.ext.DeepCopyable

/**
 * Keep stops shrinking tools from removing or renaming the class and its members, so code that
 * finds them by name still works. Most strings default to an empty string but stay nullable, so
 * readers must treat both null and "" as absent. showButton and quantity_bg_color default to null,
 * and show_type, recommend_type and clickImageIndex default to 0. As a data class, equals and
 * hashCode compare every constructor field, and copy() is shallow: a copy shares the same lists
 * and nested objects. Java serialization of an instance throws NotSerializableException if
 * medicineOrderStateBean or evaluateDetail holds an object whose class is not serializable.
 */
@Keep
data class CustomInfo
(
    var url: String? = "",
    var path: String? = "",
    var size: String? = "",
    var duration: String? = "",
    var created: String? = "",
    var reservation_id: String? = "",
    var doctor_id: String? = "",
    var recipe_id: String? = "",
    var recipe_type: String? = "",
    var diagnosis: String? = "",
    var user_name: String? = "",
    var amount: String? = "",
    var medicineOrderStateBean: MedicineOrderStateBean? = null,


    var medicines: List<Drugs>? = null,

    var id: String? = "",
    var desc: String? = "",
    var age: String? = "",
    var sex: String? = "",
    var name: String? = "",
    var version: String? = "",
    var images: List<String>? = null,
    var order_sn: String? = "",
    var doc_first_at: String? = "",
    var msg: String? = "",
    var url2: String? = "",
    var typeid: String? = "",
    var thumbnail: String? = "",
    var order_id: String? = "",
    var avatar: String? = "",
    var keshi: String? = "",
    var code: String? ="",
    var video_purpose:String? ="",
    var talk_time:String? ="",
    var is_directional:String? ="",
    var from_show:String? ="",

    var to_show:String? ="",
    var type:String? = "",
    var attach: Attach? = null,
    var is_diagnosis:String? ="",
    var is_medicine:String? ="",
    var description:String? ="",
    var evaluateDetail: EvaluateDetailV2? = null,
    //问卷
    var questionnaire_id: String? = "",
    var questionnaire_title: String? = "",
    var send_id: String? = "",
    var submit_status: String? = "",

    //成员
    var birth: String? = "",
    //挂号
    var hospital_name: String? = "",
    var hospital_address: String? = "",
    var visit_date: String? = "",
    var visit_time: String? = "",
    var pay_status: String? = "",
    var see_status: String? = "",
    var start_time: String? ="",
    var end_time: String? ="",
    //预约处方
    var charge_type: String? = "",
    var doctor_name: String? = "",
    var case_id: String? = "",
    var doctor_avatar: String? = "",
    var doctor_title: String? = "",
    var doctor_keshi: String? = "",
    var doctor_hospital_title: String? = "",
    var doctor_good: String? = "",

    //医嘱提醒
    var title:String?="",
    var followup_name:String?="",
    var message:String?="",
    var task_list:List<TaskList>? = null,

    //复诊
    var patient_id: String? = "",
    //健管中心
    var content_list:List<ContentItem>? = null,
    var keshi_list: List<KeshiItem>? = null,
    var show_type: Int = 0,
    var content:String?="",
    var tag_content:String?="",
    var case_desc:String?="",
    var visiting_time:String?="",
    var sourceId: String? = "",
    var click_text:String?="",
    var img_url:String?="",
    //问诊小结
    var consult_result: String? = "",
    var advise: String? = "",
    var link: String? = "",
    //图文消息
    var layoutType: String? = "",
    var text: String? = "",
    var clickImageIndex: Int = 0,
    //健管推荐
    var icon: String? = "",
    var recommend_type: Int = 0,
    var sub_title: String? = "",
    var click_title: String? = "",
    //门诊及复诊
    var time: String? = "",
    var showButton: Boolean? = null,
    var address: String? = "",
    //服务套餐
    var bgimage: String? = "",
    var doctor_info: PackDoctor? = null,
    var quantity: String? = "",
    var quantity_bg_color: String? = null,
    var apply_info: PackApply? = null,
) : java.io.Serializable, DeepCopyable {
    // Doctor details for the service-package section, held in doctor_info.
    @Keep
    data class PackDoctor(
        var doctor_name: String? = "",
        var doctor_keshi: String? = "",
        var doctor_title: String? = "",
    ): java.io.Serializable

    // Applicant details for the service-package section, held in apply_info.
    @Keep
    data class PackApply(
        var interrogation_name: String? = "",
        var interrogation_gender: String? = "",
        var interrogation_age: String? = "",
    ): java.io.Serializable

    // One entry of content_list; all four fields are nullable strings that default to empty.
    @Keep
    data class ContentItem(
        var title: String? ="",
        var click_title: String? ="",
        var click_type: String? ="",
        var url_id: String? = "",
    ): java.io.Serializable

    // One entry of keshi_list, carrying a title plus the fid and sid values as given.
    @Keep
    data class KeshiItem(
        var title: String? = "",
        var fid: String? = "",
        var sid: String? = "",
    ): java.io.Serializable



    // One entry of task_list. Unlike the outer record's Int fields, type defaults to 1 rather than
    // 0, so an entry built without it reads as type 1.
    @Keep
    data class TaskList(
        var type: Int = 1,
        var title: String? = "",
        var sub_title: String? = "",
        var url: String? = "",
    ): java.io.Serializable


    // One entry of medicines. price and number are kept as strings, so any arithmetic on them must
    // parse them first and cope with empty or null values.
    @Keep
    data class Drugs(
        var name: String?="",
        var dosage: String?="",
        var specification: String?="",
        var business_name: String?="",
        var price: String?="",
        var number: String?="",
        var cover:String?="",
    ): java.io.Serializable
    // Sub-object held in attach, pairing order_id with turns, both nullable strings that default
    // to empty.
    @Keep
    data class Attach(
        var order_id: String?="",
        var turns: String?="",
    ): java.io.Serializable
}
