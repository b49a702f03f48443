/*
 * Holds one video call wait status parsed by Gson, with each field read from the snake_case JSON
 * key named in its @SerializedName and typed as a nullable String.
 */
package com.selrero.perfectdoc.app.im.videowait

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class VideoCallWaitStatusBean(
    /**
     * 呼叫状态
     */
    @SerializedName("status")
    val status: String? = "",
    /**
     * "房间号"
     */
    @SerializedName("room_id")
    val roomId: String? = "",
    /**
     * "订单号"
     */
    @SerializedName("order_id")
    val orderId: String? = "",
    /**
     * "姓名"
     */
    @SerializedName("name")
    val name: String? = "",
    /**
     * "头像"
     */
    @SerializedName("avatar")
    val avatar: String? = "",
    /**
     * "是否有指定医生"
     */
    @SerializedName("is_directional")
    val isDirectional: String? = "",
    /**
     * "性别"
     */
    @SerializedName("sex")
    val sex: String? = "",
    /**
     * "年龄"
     */
    @SerializedName("age")
    val age: String? = "",
    /**
     * "科室"
     */
    @SerializedName("keshi")
    val keshi: String? = "",
    /**
     * "医生id"
     */
    @SerializedName("doctor_id")
    val doctorId: String? = "",
    /**
     * 对应操作角色
     */
    @SerializedName("operation_role")
    val operationRole: String? = ""
)
