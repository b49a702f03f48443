package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.app.me.activity.order.AppointmentOrderListActivity
import com.selrero.perfectdoc.ui.BaseActivity

class MenuBean3Action(private val mActivity: BaseActivity) : Function0<Unit> {
    override fun invoke() {
        // Starts directly, unlike the web menu actions, which go through runAction.
        AppointmentOrderListActivity.start(mActivity)
    }
}
