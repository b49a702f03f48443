/*
 * An activity that runs only the base `onCreate` and sets no layout of its own.
 */
package com.selrero.perfectdoc.app.me.activity.order

import android.os.Bundle
import com.selrero.perfectdoc.ui.BaseActivity

/**
 * 医药订单详情
 */
@Deprecated(message = "用了H5")
class DrugOrderDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
