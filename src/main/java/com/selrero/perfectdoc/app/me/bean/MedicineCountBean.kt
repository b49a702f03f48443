/*
 * Carries one unpaid-total value, held as a string.
 */
package com.selrero.perfectdoc.app.me.bean

import androidx.annotation.Keep

@Keep
data class MedicineCountBean(
    val not_payment_total: String
)
