package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.mustLogin

/**
 * Gates the agreement page behind mustLogin before delegating to MenuBean6Web.
 */
internal class MenuBean6Action(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        mustLogin(activity) {
            MenuBean6Web(activity).invoke()
        }
    }
}
