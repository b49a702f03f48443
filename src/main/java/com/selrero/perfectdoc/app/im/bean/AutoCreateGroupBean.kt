/*
 * Holds one group record as it is read from JSON by Gson, with each snake_case key bound to a
 * property through SerializedName, and is passed between Android components as a Parcelable. Every
 * property is a nullable String with an empty default, so counts, times and status codes arrive as
 * text and callers must parse them.
 */
package com.selrero.perfectdoc.app.im.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Keep stops shrinking from renaming these properties, which Gson's reflection-based field mapping
 * depends on.
 */
@Keep
@Parcelize
data class AutoCreateGroupBean(

    /**
     * 加群选项
     */
    @SerializedName("apply_join_option")
    val applyJoinOption: String? = "",

    /**
     * 创建时间
     */
    @SerializedName("created")
    val created: String? = "",

    /**
     * 头像的 URL 地址
     */
    @SerializedName("faceUrl")
    val faceUrl: String? = "",

    /**
     * 群 ID
     */
    @SerializedName("group_id")
    val groupId: String? = "",

    @SerializedName("id")
    val id: String? = "",

    /**
     * 群组简介
     */
    @SerializedName("introduction")
    val introduction: String? = "",

    /**
     * 业务ID
     */
    @SerializedName("lob_id")
    val lobId: String? = "",

    /**
     * 最大群成员数量
     */
    @SerializedName("max_member_count")
    val maxMemberCount: String? = "",

    /**
     * 群名称
     */
    @SerializedName("name")
    val name: String? = "",

    /**
     * 群公告
     */
    @SerializedName("notification")
    val notification: String? = "",

    /**
     * 群状态
     */
    @SerializedName("status")
    val status: String? = "",

    /**
     * 群组类型
     */
    @SerializedName("type")
    val type: String? = "",

    /**
     * 上次资料信息修改时间
     */
    @SerializedName("updated")
    val updated: String? = "",

) : Parcelable
