/*
 * Holds one group record decoded by Gson, where each @SerializedName maps a JSON key onto a
 * property; most keys are snake_case, but faceUrl is matched exactly as written.
 */
package com.selrero.perfectdoc.app.im.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Group(
    @SerializedName("apply_join_option")
    val applyJoinOption: String? = "",
    @SerializedName("created")
    val created: String? = "",
    @SerializedName("faceUrl")
    val faceUrl: String? = "",
    @SerializedName("group_id")
    val groupId: String? = "",
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("introduction")
    val introduction: String? = "",
    @SerializedName("lob_id")
    val lobId: String? = "",
    @SerializedName("max_member_count")
    val maxMemberCount: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("notification")
    val notification: String? = "",
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("updated")
    val updated: String? = ""
)
