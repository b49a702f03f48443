package com.selrero.perfectdoc.app.video.bean

import androidx.annotation.Keep

/**
 * Description：问题类型
 */
@Keep
data class QuestionTypeInfo(
    val id: String,
    val issue_type: String = "-",
    val no_directional_fee: String = "-"
)
