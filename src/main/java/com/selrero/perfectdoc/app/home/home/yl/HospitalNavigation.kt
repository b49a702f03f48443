/*
 * Opens the hospital page, built as WEB_BASE_URL plus a fixed file name, in WebViewActivity
 * without a login check. It then tracks the click with that same built address as the event's last
 * value.
 */
package com.selrero.perfectdoc.app.home.home.yl

import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.analytics.AnalyticsUtils

class HospitalNavigation(val mActivity: BaseActivity) : () -> Unit {
    override fun invoke() {
        WebViewActivity.start(mActivity, ApiUrls.WEB_BASE_URL + "hospital.html");
        AnalyticsUtils.instance.trackEvent(
            "首页",
            "SeeDoctorFragment",
            "app_homePage_function_click",
            "点击事件",
            "功能位点击",
            "点击",
            "预约挂号", ApiUrls.WEB_BASE_URL + "hospital.html"
        )

    }
}
