/*
 * Hands the ServiceOrder3Web launch to mustLogin as a block, so the token-carrying page opens only
 * as mustLogin allows.
 */
package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.mustLogin

internal class ServiceOrder3Action(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        mustLogin(activity) {
            ServiceOrder3Web(activity).invoke()
        }
    }
}
