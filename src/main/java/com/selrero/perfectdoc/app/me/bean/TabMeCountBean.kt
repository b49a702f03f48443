/*
 * Data holder combining counters that default to -1 when omitted, paging fields, and a list of
 * consult orders.
 */
package com.selrero.perfectdoc.app.me.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its property names.
 */
@Keep
data class TabMeCountBean(
    var numType: String? = "",
    val count: Int? = -1,
    val not_payment_total: Int? = -1,
    val cart_pro_count: Int? = -1,
    val num: String,
    val totalpage: String,
    val totalcount: Int? = -1,
    val list: List<ConsultOrderBean.ConsultOrder>
)
