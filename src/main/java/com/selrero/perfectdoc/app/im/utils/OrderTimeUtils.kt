package com.selrero.perfectdoc.app.im.utils

import com.selrero.perfectdoc.app.consult.api.ConsultOrderDetailBean

/**
 * When a consultation order started, for counting down the time it stays valid.
 */
object OrderTimeUtils {
    /** The start of the order in milliseconds; 0 when the server gave none. */
    @JvmStatic
    fun getOrderStartMillis(order: ConsultOrderDetailBean): Long = (order.start_time?.toLongOrNull() ?: 0L) * 1000L
}
