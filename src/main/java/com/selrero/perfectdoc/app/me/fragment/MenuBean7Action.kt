/*
 * Wraps the MenuBean7Web launch in a mustLogin block, leaving it to mustLogin whether and when the
 * page opens.
 */
package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.mustLogin

internal class MenuBean7Action(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        mustLogin(activity) {
            MenuBean7Web(activity).invoke()
        }
    }
}
