/*
 * Handles the two taps in the home search-and-banner header: search opens the doctor search route,
 * and a banner opens its address in the web view route.
 */
package com.selrero.perfectdoc.app.home

import com.selrero.perfectdoc.app.home.adapter.HomeSearchAndBannerAdapter
import com.selrero.perfectdoc.account.Router

class BannerClickListener : HomeSearchAndBannerAdapter.OnItemClickListener {
    override fun onSearchClick() {
        // The search route gets no extras.
        Router.buildPostcard("/doctor/search")
            .navigation()
    }

    override fun onBannerClick(url: String) {
        Router.buildPostcard("/web/webview")
            .withString("url", url)
            .navigation()
    }
}
