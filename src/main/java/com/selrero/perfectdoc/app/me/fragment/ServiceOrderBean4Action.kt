/*
 * When invoked, passes the held activity and a new ServiceOrder4Doctor built on it to mustLogin.
 */
package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.mustLogin

internal class ServiceOrderBean4Action(private val mActivity: BaseActivity) : () -> Unit {
    override fun invoke()  = mustLogin(mActivity, ServiceOrder4Doctor(mActivity))
}
