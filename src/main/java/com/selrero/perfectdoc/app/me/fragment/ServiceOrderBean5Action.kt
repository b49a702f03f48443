package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.runAfterLogin

/**
 * Wraps ServiceOrderBean5WebAction in runAfterLogin on the same activity it gets.
 */
internal class ServiceOrderBean5Action(private val mActivity: BaseActivity) : () -> Unit {
    override fun invoke() = mActivity.runAfterLogin(ServiceOrderBean5WebAction(mActivity))
}
