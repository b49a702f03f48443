/*
 * Opens the address of a tapped home advertisement in the in-app web view route.
 */
package com.selrero.perfectdoc.app.home

import com.selrero.perfectdoc.app.home.adapter.HomeAdvAdapter
import com.selrero.perfectdoc.account.Router

class AdvClickListener : HomeAdvAdapter.OnItemClickListener {
    override fun onItemClick(url: String) {
        // The tapped address is passed on unchanged as the url string extra.
        Router.buildPostcard("/web/webview")
            .withString("url", url)
            .navigation()
    }
}
