package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.mustLogin

/**
 * The order list opens only after mustLogin runs the block.
 */
internal class ServiceOrder0Action(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        mustLogin(activity) {
            ServiceOrder0Open(activity).invoke()
        }
    }
}
