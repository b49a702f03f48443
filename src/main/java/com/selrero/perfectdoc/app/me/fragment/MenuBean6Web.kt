package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.WebViewActivity

internal class MenuBean6Web(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        // Unlike the other web entries, this passes a fixed title and an extra true flag.
        WebViewActivity.start(activity, "《晴禾健康服务协议》",
            ApiUrls.SERVICE_AGREEMENT_URL, true)

    }
}
