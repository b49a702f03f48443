package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.checkLogin

/**
 * The order list opens only after checkLogin runs the block.
 */
internal class ServiceOrder0Action(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        activity.checkLogin() {
            ServiceOrder0Open(activity).invoke()
        }
    }
}
