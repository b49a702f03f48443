/*
 * Keep-annotated data bean holding one required string, is_all_mall_pwd.
 */
package com.selrero.perfectdoc.app.user.bean

import androidx.annotation.Keep

@Keep
data class MallStatusBean(
    val is_all_mall_pwd: String
)
