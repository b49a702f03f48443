/*
 * Opens the online pharmacy page in WebViewActivity without a login check, adding a fixed store_id
 * query to onlinePharmaciesUrl. It then tracks the click with the base URL only, not the query the
 * opened page receives.
 */
package com.selrero.perfectdoc.app.home.home.yl

import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.analytics.AnalyticsUtils

/**
 * 无需登录 直接跳转线上药房
 */
class OnlinePharmacyNavigation(val mActivity: BaseActivity) : () -> Unit {
    override fun invoke() {
        WebViewActivity.start(mActivity, ApiUrls.onlinePharmaciesUrl + "?store_id=gS3gI");
        //首页-》线上药房 线上药房位置点击
        AnalyticsUtils.instance.trackEvent(
            "首页",
            "SeeDoctorFragment",
            "app_homePage_function_click",
            "点击事件",
            "功能位点击",
            "点击",
            "线上药房", ApiUrls.onlinePharmaciesUrl
        );
    }
}
