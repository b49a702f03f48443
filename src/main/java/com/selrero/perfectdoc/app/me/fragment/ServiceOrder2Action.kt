package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.checkLogin

/**
 * Login-gated wrapper that runs ServiceOrder2Web inside checkLogin.
 */
internal class ServiceOrder2Action(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        activity.checkLogin() {
            ServiceOrder2Web(activity).invoke()
        }
    }
}
