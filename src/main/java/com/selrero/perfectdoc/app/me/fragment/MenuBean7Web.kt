/*
 * Opens WebViewActivity on ApiUrls.MENU_ITEM7_URL with nothing appended; MenuBean7Action invokes
 * it from inside its mustLogin block.
 */
package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.WebViewActivity

internal class MenuBean7Web(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        WebViewActivity.start(activity, ApiUrls.MENU_ITEM7_URL)

    }
}
