/*
 * Holds one scheduled live session's details, such as its doctor, timing, status and view count,
 * as read-only strings that all default to empty, so an instance can be built with no arguments.
 */
package com.selrero.perfectdoc.app.home.home.yl.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LiveNoticeBean(
        val id: String = "",
        val title: String = "",
        val author_type: String = "",
        val live_status: String = "",
        val start_day: String = "",
        val is_today: String = "",
        val start_time: String = "",
        val doctor_name: String = "",
        val doctor_title: String = "",
        val doctor_hospital: String = "",
        val cover: String = "",
        val doctor_keshi_text: String = "",
        val doctor_skeshi_text: String = "",
        val category_title: String = "",
        val weight: String = "",
        val view_num: String = "",
        val url_type: String = "",
        val vz_url: String = ""
) : Serializable
