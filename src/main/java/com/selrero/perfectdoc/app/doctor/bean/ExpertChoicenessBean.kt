/*
 * Holds two preferred-link strings and a product flag, where hasProduct defaults to 0 when
 * omitted.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class ExpertChoicenessBean(
    /**
     * 优选链接
     */
    val youxuan_url: String,
    /**
     * 医生优选链接
     */
    val doc_youxuan_url: String,
    /**
     * 是否有商品
     */
    val hasProduct: Int = 0
)
