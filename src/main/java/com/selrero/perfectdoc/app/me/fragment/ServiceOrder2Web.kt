/*
 * Opens WebViewActivity on the fixed ApiUrls.SERVICE_ORDER2_URL with no token or query added;
 * ServiceOrder2Action runs it inside mustLogin.
 */
package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.WebViewActivity

internal class ServiceOrder2Web(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        WebViewActivity.start(activity, ApiUrls.SERVICE_ORDER2_URL)
    }
}
