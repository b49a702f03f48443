/*
 * Opens the top-speed order detail route when the dialog's positive button is clicked, passing the
 * order_sn entry; data must be a Map or the cast throws.
 */
package com.selrero.perfectdoc.app.video.activity

import android.view.View
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router

internal class OrderDetailClickListener(private val data: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        if (v.id == R.id.positive_btn_layout) {
            Router.buildPostcard("/video/order/detail_top_speed")
                .withString("order_sn", (data as Map<*, *>)["order_sn"].toString())
                .navigation()
        }
    }
}
