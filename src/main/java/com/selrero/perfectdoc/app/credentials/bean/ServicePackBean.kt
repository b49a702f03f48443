/*
 * Describes a service pack as Gson decodes it from JSON, carrying its doctor summary, medicine
 * lists, price, status, linked article and sharing fields.
 */
package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ServicePackBean(
    @SerializedName("doctor_info")
    var doctorInfo: ServicePackDoctorInfo? = null,
    @SerializedName("medicines") var medicines: ArrayList<MedicinesBean>? = null,
    @SerializedName("medicines_name") var medicinesName: ArrayList<String>? = null,
    @SerializedName("name") var name: String? = "",
    @SerializedName("url") var url: String? = "",
    @SerializedName("color") var color: String? = "",
    @SerializedName("status") var status: String? = "0",
    @SerializedName("serve_user_number") var serve_user_number: String? = "",
    @SerializedName("price") var price: String? = "",
    @SerializedName("create_time") var createTime: String? = "",
    @SerializedName("is_select") var isSelect: Boolean = false,
    @SerializedName("id") var id:String? = "",
    @SerializedName("banner_id") var bannerId: String? = "",
    @SerializedName("article_id") var articleId: String? = "",
    @SerializedName("doctor_id")var doctorId:String? = "",
    @SerializedName("introduction") var introduction:String? = "",
    @SerializedName("doctor_diagnose") var doctorDiagnose:String? = "",
    @SerializedName("article") var article:ArticleBean? = null,
    @SerializedName("store_id") var storeId:String? = "",
    @SerializedName("share_wechat_path")val shareWechatPath:String? = "",
    /** 分享用户名 */
    @SerializedName("share_wechat_username")val shareWechatUsername:String? = "",
    @SerializedName("share_wechat")val shareWechat:String? = "",
) : Serializable
