package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

/**
 * des:锦旗数量
 */
@Keep
data class PennantCountBean(
    val list: MutableList<PennantBean>,
    val title: String
)
