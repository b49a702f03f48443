/*
 * Holds one finished consultation order read from JSON by Gson, whose snake_case keys map to the
 * properties through @SerializedName. @Parcelize generates the Parcelable code, so an instance can
 * be passed between Android components. Every value, including fee, real_pay_fee and ages, stays a
 * nullable String; the empty-string defaults fill any key absent from the JSON.
 */
package com.selrero.perfectdoc.app.im.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class FinishOrderItem(
    @SerializedName("call_consume_time")
    var callConsumeTime: String? = "",
    @SerializedName("case_description")
    var caseDescription: String? = "",
    @SerializedName("consult_id")
    var consultId: String? = "",
    @SerializedName("created_at")
    var createdAt: String? = "",
    @SerializedName("doctor_id")
    var doctorId: String? = "",
    @SerializedName("fee")
    var fee: String? = "",
    @SerializedName("is_directional")
    var isDirectional: String? = "",
    @SerializedName("patient_age")
    var patientAge: String? = "",
    @SerializedName("patient_name")
    var patientName: String? = "",
    @SerializedName("patient_sex")
    var patientSex: String? = "",
    @SerializedName("real_pay_fee")
    var realPayFee: String? = "",
    @SerializedName("user_id")
    var userId: String? = "",
    @SerializedName("video_consume_time")
    var videoConsumeTime: String? = ""
) : Parcelable
