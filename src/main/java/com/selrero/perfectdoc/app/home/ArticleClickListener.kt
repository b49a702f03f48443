/*
 * Builds a detail-page address for a tapped home article from its type and opens it in the web
 * view route.
 */
package com.selrero.perfectdoc.app.home

import com.selrero.perfectdoc.app.home.adapter.HomeArticleAdapter
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.data.bean.home.HomeKepuBean
import com.selrero.perfectdoc.http.ApiUrls

class ArticleClickListener : HomeArticleAdapter.OnItemClickListener {
    override fun onItemClick(item: HomeKepuBean.Cate_data) {
        // The url stays empty for any type other than "1" to "4", but the web view is still opened
        // with that empty url.
        var url = ""
        // Each type picks its own base address, and hash_id plus ".html" is added to it; for
        // example, type "2" with hash_id abc gives KEPU_TYPE_2_DETAIL_URL followed by abc.html.
        when (item.type) {
            "1" -> url = "${ApiUrls.KEPU_TYPE_1_DETAIL_URL}${item.hash_id}.html"
            "2" -> url = "${ApiUrls.KEPU_TYPE_2_DETAIL_URL}${item.hash_id}.html"
            "3" -> url = "${ApiUrls.KEPU_TYPE_3_DETAIL_URL}${item.hash_id}.html"
            "4" -> url = "${ApiUrls.KEPU_TYPE_4_DETAIL_URL}${item.hash_id}.html"
        }
        Router.buildPostcard("/web/webview")
            .withString("url", url)
            .navigation()
    }
}
