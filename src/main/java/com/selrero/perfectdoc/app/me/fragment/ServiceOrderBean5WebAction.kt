/*
 * When invoked, opens WebViewActivity from the held activity with ApiUrls.SERVICE_ORDER_URL;
 * ServiceOrderBean5Action passes it to mustLogin.
 */
package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.WebViewActivity

internal class ServiceOrderBean5WebAction(private val mActivity: BaseActivity) : () -> Unit {
    override fun invoke() = WebViewActivity.start(mActivity, ApiUrls.SERVICE_ORDER_URL)
}
