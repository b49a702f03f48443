/*
 * Holds a doctor's profile fields plus a group_role_id, decoded by Gson from snake_case JSON keys
 * into flat String properties. Nothing here computes or checks values, so whatever the JSON
 * carries is stored as it arrives.
 */
package com.selrero.perfectdoc.app.im.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * As in Group, every field is String? with an empty default. An absent key therefore reads as ""
 * and a JSON null reads as null, and callers must handle both. Values such as group_role_id and
 * hospital_level stay text, so they need parsing before any numeric comparison.
 */
@Keep
data class GroupDoctorInfo(
    @SerializedName("doctor_avatar")
    val doctorAvatar: String? = "",
    @SerializedName("doctor_fkid")
    val doctorFkid: String? = "",
    @SerializedName("doctor_fkname")
    val doctorFkname: String? = "",
    @SerializedName("doctor_funs")
    val doctorFuns: String? = "",
    @SerializedName("doctor_goodat")
    val doctorGoodat: String? = "",
    @SerializedName("doctor_hospital")
    val doctorHospital: String? = "",
    @SerializedName("doctor_id")
    val doctorId: String? = "",
    @SerializedName("doctor_name")
    val doctorName: String? = "",
    @SerializedName("doctor_name_capitalize")
    val doctorNameCapitalize: String? = "",
    @SerializedName("doctor_qrcode")
    val doctorQrcode: String? = "",
    @SerializedName("doctor_skid")
    val doctorSkid: String? = "",
    @SerializedName("doctor_skname")
    val doctorSkname: String? = "",
    @SerializedName("doctor_title")
    val doctorTitle: String? = "",
    @SerializedName("group_role_id")
    val groupRoleId: String? = "",
    @SerializedName("hoslevel_text")
    val hoslevelText: String? = "",
    @SerializedName("hospital_level")
    val hospitalLevel: String? = ""
)
