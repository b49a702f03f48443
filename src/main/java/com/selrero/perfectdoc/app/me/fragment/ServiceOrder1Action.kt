package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.checkLogin

/**
 * Health records need a login, so ServiceOrder1Record runs inside checkLogin.
 */
internal class ServiceOrder1Action(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        activity.checkLogin() {
            ServiceOrder1Record(activity).invoke()
        }
    }
}
