package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.checkLogin

/**
 * Gates the agreement page behind checkLogin before delegating to MenuBean6Web.
 */
internal class MenuBean6Action(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        activity.checkLogin() {
            MenuBean6Web(activity).invoke()
        }
    }
}
