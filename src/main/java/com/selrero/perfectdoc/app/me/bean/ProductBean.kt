/*
 * Holds one ordered product's name, quantity, dosage form and dosage, all as text.
 */
package com.selrero.perfectdoc.app.me.bean

import androidx.annotation.Keep

@Keep
data class ProductBean(
    val order_product_name: String,
    val order_products_num: String,
    val order_products_dosage_form: String,
    val dosage: String
)
