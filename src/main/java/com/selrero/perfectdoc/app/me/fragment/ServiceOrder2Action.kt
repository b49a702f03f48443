/*
 * Passes mustLogin a block that builds a new ServiceOrder2Web on each call and invokes it, so
 * mustLogin decides whether the page opens.
 */
package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.mustLogin

/**
 * Login-gated wrapper that runs ServiceOrder2Web inside mustLogin.
 */
internal class ServiceOrder2Action(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        mustLogin(activity) {
            ServiceOrder2Web(activity).invoke()
        }
    }
}
