package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.app.me.activity.order.AppointmentOrderListActivity
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.mustLogin

/**
 * Runs the opening of the appointment order list only through mustLogin, which decides whether and
 * when the block executes.
 */
class MenuBean3Action(private val mActivity: BaseActivity) : Function0<Unit> {
    override fun invoke() {
        mustLogin(mActivity) {
            AppointmentOrderListActivity.start(mActivity)
        }
    }
}
