package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.runAction

internal class MenuBean9Action(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        // Unlike the sibling actions, this path never calls checkLogin, so no login is needed.
        runAction {
            MenuBean9AppInfo(activity).invoke()
        }
    }
}
