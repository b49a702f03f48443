/*
 * Holds one ad entry's fields: nullable strings that default to empty, plus the mutable jump_url
 * and the counter show_num.
 */
package com.eldarex.http.data

import androidx.annotation.Keep

@Keep
data class AdData(
    val id: String? = "",
    val image_url: String? = "",
    var jump_url: String? = "",
    val valid_start_time: String? = "",
    val valid_end_time: String? = "",
    val is_pay: String? = "",
    val remarks: String? = "",
    val view_time: String? = "",
    val alter_num: String? = "",
    var show_num: Int = 0
)
