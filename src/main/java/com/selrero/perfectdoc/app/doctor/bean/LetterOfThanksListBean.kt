package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

/**
 * des:感谢信实体类
 */
@Keep
data class LetterOfThanksListBean(
    val page: Int,
    val list: MutableList<LetterOfThanksBean>,
    val count: Int,
    val page_size: Int,
    val page_count: Int
)
