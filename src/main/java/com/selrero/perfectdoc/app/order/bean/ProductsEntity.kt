/*
 * Holds one order product line as non-null strings that default to empty, and is Serializable for
 * Java object serialization.
 */
package com.selrero.perfectdoc.app.order.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ProductsEntity(
    val create_time: String = "",
    val product_sum: String = "",
    val head_pic: String = "",
    val product_price: String = "",
    val product_code: String = "",
    val product_name: String = "",
    val head_pic_url: String = "",
    val product_id: String = "",
    val store_name: String = "",
    val product_format: String = "",
    val id: String = "",
    val order_type: String = "",
    val order_sn: String = "",
    val source_store_id: String = "",
    val product_amount: String = "",
    val business_name: String = "",
    val cover: String = "",
) : Serializable
