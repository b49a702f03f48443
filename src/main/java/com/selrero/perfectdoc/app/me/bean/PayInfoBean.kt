/*
 * Pairs an order id with the payment parameters issued for it.
 */
package com.selrero.perfectdoc.app.me.bean

import androidx.annotation.Keep

@Keep
data class PayInfoBean(
    val order_id: String,
    val payment: Payment
) {
    @Keep
    data class Payment(
        val appid: String,
        val noncestr: String,
        val `package`: String,
        val partnerid: String,
        val prepayid: String,
        val sign: String,
        val timestamp: Int
    )
}
