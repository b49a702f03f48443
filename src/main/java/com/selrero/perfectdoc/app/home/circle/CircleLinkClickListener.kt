/*
 * Handles taps from circle list rows: a circle tap opens the circle home route with its id, and a
 * detail tap logs an analytics click with the row position and title, then picks a target by
 * circlePostId. An empty circlePostId means the row is a plain link, so its URL is logged and
 * opened in the web view route. Otherwise the URL is logged as empty and the post details route
 * opens with that id.
 */
package com.selrero.perfectdoc.app.home.circle

import android.text.TextUtils
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.app.home.circle.adapter.CircleAdapter
import com.selrero.perfectdoc.utils.analytics.AnalyticsUtils

class CircleLinkClickListener : CircleAdapter.CircleListItemClickListener {
    override fun onListItemClick(circleId: String) {
        Router.buildPostcard("/home/circle/home")
                .withString("circleId", circleId)
                .navigation()
    }

    override fun onListItemDetailClick(circlePostId: String,
                                       url: String, title: String, position: Int) {
        if (TextUtils.isEmpty(circlePostId)) {
            AnalyticsUtils.instance.trackClick(
                "circlepage",
                "示例健康资讯",
                position.toString(),
                title,
                url
            );
            Router.buildPostcard("/web/webview")
                    .withString("url", url)
                    .navigation()
        } else {
            AnalyticsUtils.instance.trackClick(
                "circlepage",
                "示例健康资讯",
                position.toString(),
                title,
                ""
            );
            Router.buildPostcard("/home/circle/details")
                    .withString("circle_details_id", circlePostId)
                    .navigation()
        }
    }
}
