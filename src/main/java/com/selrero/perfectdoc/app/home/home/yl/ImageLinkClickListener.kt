/*
 * A single shared click listener for recommended image blocks. The clicked view must carry a
 * HomeBlockBean.Image tagged under its own id; that image's link opens through the router's web
 * view route and is then tracked.
 */
package com.selrero.perfectdoc.app.home.home.yl

import android.view.View

import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.data.bean.home.HomeBlockBean
import com.selrero.perfectdoc.utils.analytics.AnalyticsUtils

/**
 * 首页为您推荐某条广告的点击
 */
object ImageLinkClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // A missing tag or one of another type is ignored silently, with no navigation and no
        // event.
        val tag = v.getTag(v.id)
        if (tag != null && tag is HomeBlockBean.Image) {
            Router.buildPostcard("/web/webview")
                .withString("url", tag.link)
                .navigation()
            //点击某条首页广告链接的统计
            AnalyticsUtils.instance.trackEvent(
                "首页",
                "SeeDoctorFragment",
                "app_homePage_tuijian_click",
                "点击事件",
                "为你推荐点击",
                "点击",
                "",
                tag.link ?: ""
            )
        }
    }

}
