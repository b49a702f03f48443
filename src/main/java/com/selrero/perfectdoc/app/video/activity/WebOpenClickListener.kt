/*
 * A stateless shared listener that opens the web view route at ApiUrls.PROCESS_PAGE_URL, whichever
 * view was clicked.
 */
package com.selrero.perfectdoc.app.video.activity

import android.view.View
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.http.ApiUrls

internal object WebOpenClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        Router.buildPostcard("/web/webview")
            .withString("url", ApiUrls.PROCESS_PAGE_URL)
            .navigation()

    }
}
