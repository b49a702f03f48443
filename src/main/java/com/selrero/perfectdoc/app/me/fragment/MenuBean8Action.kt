package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.mustLogin

/**
 * Delegates to MenuBean8Web only inside the mustLogin block.
 */
internal class MenuBean8Action(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        mustLogin(activity) {
            MenuBean8Web(activity).invoke()
        }
    }
}
