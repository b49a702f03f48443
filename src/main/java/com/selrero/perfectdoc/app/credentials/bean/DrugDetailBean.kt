package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A drug of the store with its leaflet (药品说明书), as the drug detail page shows it.
 */
@Keep
data class DrugDetailBean(
    @SerializedName("product_id") val productId: String? = "",
    @SerializedName("chufang_type") val chufangType: String? = "",
    @SerializedName("cn_comm_name") val cnCommName: String? = "",
    @SerializedName("en_name") val enName: String? = "",
    @SerializedName("py_name") val pyName: String? = "",
    @SerializedName("business_name") val businessName: String? = "",
    @SerializedName("store_price") val storePrice: String? = "",
    @SerializedName("format") val format: String? = "",
    @SerializedName("pictures") val pictures: List<String>? = null,
    @SerializedName("cover") val cover: String? = "",
    @SerializedName("material") val material: String? = "",
    @SerializedName("shape") val shape: String? = "",
    @SerializedName("indication") val indication: String? = "",
    @SerializedName("usage") val usage: String? = "",
    @SerializedName("adverse_reactions") val adverseReactions: String? = "",
    @SerializedName("abstain_from") val abstainFrom: String? = "",
    @SerializedName("notice") val notice: String? = "",
    @SerializedName("for_pregnant_used") val forPregnantUsed: String? = "",
    @SerializedName("for_child_used") val forChildUsed: String? = "",
    @SerializedName("for_old_used") val forOldUsed: String? = "",
    @SerializedName("drug_interact") val drugInteract: String? = "",
    @SerializedName("drug_phar_tox") val drugPharTox: String? = "",
    @SerializedName("pk") val pk: String? = "",
    @SerializedName("store_way") val storeWay: String? = "",
    @SerializedName("expire_month_num") val expireMonthNum: String? = "",
    @SerializedName("license_no") val licenseNo: String? = "",
    @SerializedName("drug_iso") val drugIso: String? = ""
)
