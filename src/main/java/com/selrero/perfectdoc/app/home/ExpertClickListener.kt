/*
 * Opens the detail page of a tapped home expert in the web view route.
 */
package com.selrero.perfectdoc.app.home

import com.selrero.perfectdoc.app.home.adapter.HomeExpertAdapter
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.http.ApiUrls

class ExpertClickListener : HomeExpertAdapter.OnItemClickListener {
    override fun onItemClick(id: String) {
        // The address is EXPERT_DETAIL_URL followed by the id and ".html"; for example, id 42
        // gives EXPERT_DETAIL_URL followed by 42.html.
        Router.buildPostcard("/web/webview")
            .withString("url", "${ApiUrls.EXPERT_DETAIL_URL}$id.html")
            .navigation()
    }
}
