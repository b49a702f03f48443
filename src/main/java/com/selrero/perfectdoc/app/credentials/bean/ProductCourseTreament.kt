/*
 * Holds one course-treatment entry for a product and store, as Gson reads it from a JSON object
 * whose snake_case keys are bound by each field's SerializedName. Counts, days, prices, sort order
 * and status all arrive as text, so callers must parse them and handle null or blank values.
 */
package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from removing this class and its members, which Gson reaches only by
 * reflection.
 */
@Keep
data class ProductCourseTreament(
    @SerializedName("cover")
    val cover: String? = "",
    @SerializedName("product_course_treatment_count")
    val productCourseTreatmentCount: String? = "",
    @SerializedName("product_course_treatment_days")
    val productCourseTreatmentDays: String? = "",
    @SerializedName("product_course_treatment_id")
    val productCourseTreatmentId: String? = "",
    @SerializedName("product_course_treatment_price")
    val productCourseTreatmentPrice: String? = "",
    @SerializedName("product_course_treatment_sort")
    val productCourseTreatmentSort: String? = "",
    @SerializedName("product_course_treatment_status")
    val productCourseTreatmentStatus: String? = "",
    @SerializedName("product_course_treatment_total_price")
    val productCourseTreatmentTotalPrice: String? = "",
    @SerializedName("product_course_treatment_vip_price")
    val productCourseTreatmentVipPrice: String? = "",
    @SerializedName("product_course_treatment_vip_total_price")
    val productCourseTreatmentVipTotalPrice: String? = "",
    @SerializedName("product_id")
    val productId: String? = "",
    @SerializedName("store_id")
    val storeId: String? = ""
)
