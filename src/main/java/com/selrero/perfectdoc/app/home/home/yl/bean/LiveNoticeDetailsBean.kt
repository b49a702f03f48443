/*
 * Holds one live broadcast's details: title, status, play address, start time as timestamp, day
 * and time, the doctor's profile, and booking state. Every field has a default, so no-argument
 * construction works.
 */
package com.selrero.perfectdoc.app.home.home.yl.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LiveNoticeDetailsBean(
    /**
     * 直播id
     */
    var id:String = "",
    /**
     * 直播标题
     */
    var live_title:String = "",
    /**
     * 直播状态
     */
    var live_status:String ="",
    var url_type:String = "",
    /**
     * vz_url视频播放地址
     */
    var vz_url:String = "",
    /**
     * 直播开始时间
     */
    var start_timestamp:String = "",
    /**
     * 开始日期
     */
    var start_day:String = "",
    /**
     * 开始时间
     */
    var start_time:String = "",
    var doctor_id:String = "",
    var doctor_name:String = "",
    var doctor_hospital:String = "",
    var doctor_title:String = "",
    var doctor_keshi_text:String = "",
    var doctor_skeshi_text:String = "",
    var doctor_avatar:String = "",
    /**
     * 是否已预约，false未预约，true已预约
     */
    var is_appointment:Boolean = false,
    /**
     * 专家简介
     */
    var doctor_profile:String = "",
):Serializable
