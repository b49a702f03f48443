/*
 * Opens WebViewActivity on the fixed ApiUrls.MENU_ITEM4_URL page; MenuBean4Action calls it from
 * inside its mustLogin block.
 */
package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.WebViewActivity

internal class MenuBean4Web(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        WebViewActivity.start(activity, ApiUrls.MENU_ITEM4_URL)
    }
}
