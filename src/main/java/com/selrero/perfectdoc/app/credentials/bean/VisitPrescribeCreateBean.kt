/*
 * Serializable Gson model carrying dp_recipe_id and order_sn as nullable strings, which default to
 * empty when the object is built in Kotlin.
 */
package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class VisitPrescribeCreateBean(
    @SerializedName("dp_recipe_id")
    val dpRecipeId: String? = "",

    @SerializedName("order_sn")
    val orderSn: String? = ""

): Serializable
