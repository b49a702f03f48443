/*
 * Holds one drug entry read from or written to JSON by Gson, with each property bound to its
 * snake_case key through SerializedName. Nearly every value, even quantities and prices, is kept
 * as a nullable string defaulting to empty, while number defaults to "1" and drugType is an Int
 * defaulting to 0. Because every parameter has a default, Kotlin adds a no-argument constructor,
 * so keys absent from the JSON keep these defaults. The var properties (format, productId,
 * productTitle, usageDosage, number, drugType) can be changed after parsing, unlike the rest.
 */
package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep tells the Android shrinker to retain this class, whose fields Gson reaches by reflection.
 */
@Keep
data class DrugInfoBean(
    @SerializedName("business_name") val businessName: String? = "",
    @SerializedName("chufang_type") val chufangType: String? = "",
    @SerializedName("cn_comm_name") val cnCommName: String? = "",
    @SerializedName("cover") val cover: String? = "",
    @SerializedName("format") var format: String? = "",
    @SerializedName("has_quantity") val hasQuantity: String? = "",
    @SerializedName("head_pic") val headPic: String? = "",
    @SerializedName("indication") val indication: String? = "",
    @SerializedName("instructions") val instructions: String? = "" ,
    @SerializedName("is_chufang") val isChufang: String? = "",
    @SerializedName("is_youxuan") val isYouxuan: String? = "",
    @SerializedName("line_status") val lineStatus: String? = "",
    @SerializedName("mine_medicine") val mineMedicine: String? = "",
    @SerializedName("product_code") val productCode: String? = "",
    @SerializedName("product_id") var productId: String? = "",
    @SerializedName("product_name") val productName: String? = "",
    @SerializedName("product_title") var productTitle: String? = "",
    @SerializedName("quantity") val quantity: String? = "",
    @SerializedName("status") val status: String? = "",
    @SerializedName("store_id") val storeId: String? = "",
    @SerializedName("store_price") val storePrice: String? = "",
    @SerializedName("usage") val usage: String? = "",
    @SerializedName("usage_day") val usageDay: String? = "",
    @SerializedName("usage_dosage") var usageDosage: String? = "",
    @SerializedName("usage_frequency") val usageFrequency: String? = "",
    @SerializedName("usage_time") val usageTime: String? = "",
    @SerializedName("usage_unit") val usageUnit: String? = "",
    @SerializedName("usage_way") val usageWay: String? = "",
    @SerializedName("verify_status") val verifyStatus: String? = "",
    @SerializedName("warning_number") val warningNumber: String? = "",
    @SerializedName("warning_switch") val warningSwitch: String? = "",
    @SerializedName("number") var number: String = "1",
    @SerializedName("drug_type") var drugType: Int? = 0,
)
