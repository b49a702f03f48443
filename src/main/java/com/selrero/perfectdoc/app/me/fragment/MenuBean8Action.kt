package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.checkLogin

/**
 * Delegates to MenuBean8Web only inside the checkLogin block.
 */
internal class MenuBean8Action(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        activity.checkLogin() {
            MenuBean8Web(activity).invoke()
        }
    }
}
