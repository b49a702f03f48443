package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.mustLogin

/**
 * Wraps ServiceOrderBean5WebAction in mustLogin on the same activity it gets.
 */
internal class ServiceOrderBean5Action(private val mActivity: BaseActivity) : () -> Unit {
    override fun invoke() = mustLogin(mActivity, ServiceOrderBean5WebAction(mActivity))
}
