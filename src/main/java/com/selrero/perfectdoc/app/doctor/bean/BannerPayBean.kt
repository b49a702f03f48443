/*
 * Holds a payment response as two nested value classes: the client-side signing parameters and the
 * raw prepay result. @Keep stops shrinking from removing or renaming them, so their field names
 * stay as declared.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class BannerPayBean(
    val pay_params: PayParams,
    val pay_res: PayRes
) {
    @Keep
    data class PayParams(
        val appId: String,
        val nonceStr: String,
        val `package`: String,
        val paySign: String,
        val signType: String,
        val timeStamp: String
    )

    @Keep
    data class PayRes(
        val appid: String,
        val mch_id: String,
        val nonce_str: String,
        val prepay_id: String,
        val result_code: String,
        val return_code: String,
        val return_msg: String,
        val sign: String,
        val trade_type: String
    )
}
