package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.mustLogin

/**
 * Feedback is reached only via the mustLogin block, never called directly here.
 */
internal class MenuBean5Action(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        mustLogin(activity) {
            MenuBean5Feedback(activity).invoke()
        }
    }
}
