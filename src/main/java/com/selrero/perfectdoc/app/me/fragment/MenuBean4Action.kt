/*
 * Hands the MenuBean4Web launch to mustLogin as a block, so mustLogin decides whether and when it
 * runs.
 */
package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.mustLogin

internal class MenuBean4Action(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        mustLogin(activity) {
            MenuBean4Web(activity).invoke()
        }
    }
}
