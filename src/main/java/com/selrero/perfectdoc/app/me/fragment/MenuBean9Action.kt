package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.runIfAllowed

internal class MenuBean9Action(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        // Unlike the sibling actions, this path never calls mustLogin, so no login is needed.
        runIfAllowed {
            MenuBean9AppInfo(activity).invoke()
        }
    }
}
