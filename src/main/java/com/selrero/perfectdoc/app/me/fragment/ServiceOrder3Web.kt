/*
 * Opens WebViewActivity on ApiUrls.SERVICE_ORDER3_URL plus "?token=" and the UserSession token
 * read at call time, so a base URL X becomes X?token=<token>; ServiceOrder3Action invokes it
 * inside mustLogin.
 */
package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.WebViewActivity

internal class ServiceOrder3Web(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        WebViewActivity.start(activity, ApiUrls.SERVICE_ORDER3_URL + "?token=" + UserSession.getUserToken())
    }
}
