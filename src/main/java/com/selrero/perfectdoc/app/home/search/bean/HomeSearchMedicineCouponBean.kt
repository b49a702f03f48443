/*
 * Carries a coupon rule's name and two money amounts, all as strings.
 */
package com.selrero.perfectdoc.app.home.search.bean

import androidx.annotation.Keep

@Keep
data class HomeSearchMedicineCouponBean(
    val rules_name: String,
    val bonus_money: String,
    val lowest_money: String
)
