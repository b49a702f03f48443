package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.WebViewActivity

internal class MenuBean6Web(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        // The web page takes no title: the agreement page shows its own.
        WebViewActivity.start(activity, ApiUrls.SERVICE_AGREEMENT_URL)

    }
}
