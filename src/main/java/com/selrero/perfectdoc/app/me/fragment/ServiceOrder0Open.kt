/*
 * Opens MeOrderListActivity with 0 as its second argument; ServiceOrder0Action launches it from
 * its mustLogin block.
 */
package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.app.me.activity.order.MeOrderListActivity
import com.selrero.perfectdoc.ui.BaseActivity

internal class ServiceOrder0Open(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        MeOrderListActivity.start(activity, 0)
    }
}
