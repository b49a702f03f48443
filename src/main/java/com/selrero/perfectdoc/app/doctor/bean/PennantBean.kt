package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * des:锦旗实体bean
 */
@Keep
data class PennantBean(
    val img_url: String,
    val title: String,
    val total: Int,
    val type: Int,
    val price: String,
    var give_num: Int,
    val min_img_url: String,
    var checked: Boolean = false
) :Serializable
