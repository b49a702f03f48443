package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.checkLogin

/**
 * Feedback is reached only via the checkLogin block, never called directly here.
 */
internal class MenuBean5Action(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        activity.checkLogin() {
            MenuBean5Feedback(activity).invoke()
        }
    }
}
