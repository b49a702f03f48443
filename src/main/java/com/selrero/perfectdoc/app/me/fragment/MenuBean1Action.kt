/*
 * Wraps one menu entry's tap action as a no-argument function value bound to mActivity, which is
 * the launch context; runIfAllowed decides whether the page opens.
 */
package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.ext.runIfAllowed

class MenuBean1Action(private val mActivity: BaseActivity) : Function0<Unit> {
    override fun invoke() {
        // Opens ApiUrls.MENU_BEAN1_URL in WebViewActivity, wrapped in runIfAllowed.
        runIfAllowed {
            WebViewActivity.start(mActivity, ApiUrls.MENU_BEAN1_URL)
        }
    }
}
