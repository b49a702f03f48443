package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.mustLogin

/**
 * Health records need a login, so ServiceOrder1Record runs inside mustLogin.
 */
internal class ServiceOrder1Action(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        mustLogin(activity) {
            ServiceOrder1Record(activity).invoke()
        }
    }
}
