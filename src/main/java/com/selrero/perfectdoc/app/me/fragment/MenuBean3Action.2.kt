package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.checkLogin

/**
 * Runs MenuBean3Sub only through checkLogin, which decides whether and when the block executes.
 */
internal class MenuBean3Action(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        activity.checkLogin() {
            MenuBean3Sub(activity).invoke()
        }
    }
}
