/*
 * Describes a city by its name plus integer city and province ids.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class HotCityBean (
    /**
     * 城市id
     */
    val city_id: Int,
    /**
     * 城市名称
     */
    val name: String,
    /**
     * 省份id
     */
    val province_id: Int
)
