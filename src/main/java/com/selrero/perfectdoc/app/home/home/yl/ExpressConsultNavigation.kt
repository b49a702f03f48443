/*
 * Runs as a no-argument function for a home-page entry. A verified user goes straight to
 * ServiceSelectActivity, and anyone else is passed to MSApplication.checkLoginInterface. The click
 * is tracked after either branch, so it is recorded even when no screen opens.
 */
package com.selrero.perfectdoc.app.home.home.yl

import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.questions.askquestion2.ServiceSelectActivity
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.analytics.AnalyticsUtils

/**
 * 极速问诊
 */
class ExpressConsultNavigation(val mActivity: BaseActivity) : () -> Unit {
    override fun invoke() {
        if (UserSession.isUserVerified()) {
            ServiceSelectActivity.start(mActivity)
        } else {
            MSApplication.checkLoginInterface(0, "0", mActivity);
        }
        //首页极速问诊 功能位点击
        AnalyticsUtils.instance.trackEvent(
            "首页",
            "SeeDoctorFragment",
            "app_homePage_function_click",
            "点击事件",
            "功能位点击",
            "点击",
            "极速问诊", ""
        )
    }
}
