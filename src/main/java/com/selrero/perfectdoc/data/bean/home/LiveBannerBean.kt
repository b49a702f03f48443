/*
 * Holds one live banner entry, with a default for every field so it can be created with no
 * arguments. Only id, image, join_id and type can be changed after creation.
 */
package com.selrero.perfectdoc.data.bean.home

import androidx.annotation.Keep

@Keep
data class LiveBannerBean(
    var id: String = "",
    var image: String = "",
    var join_id: String = "",
    var type: String = "",
    val author_type: Int = 0,
    val cover: String = "",
    val doctor_id: Int = 0,
    val doctor_name: String = "",
    val live_status: Int = 0,
    val start_day: String = "",
    val start_time: String = "",
    val start_timestamp: String = "",
    val title: String = "",
    val url_type: Int = 0,
    val vz_url: String = "",
    val live_title: String = ""
)
