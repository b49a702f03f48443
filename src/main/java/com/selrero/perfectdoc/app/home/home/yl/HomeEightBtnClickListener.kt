/*
 * Handles a tap on one of the home grid buttons and is called with the tapped view, its bean and
 * its position. It first matches the bean's url_scheme against fixed labels; a match opens that
 * label's screen, some only for verified users, and sets hasScheme. Without a match it falls back
 * to icon_url: most web addresses open in WebViewActivity, one address pattern reopens
 * MainActivity instead, and anything else shows a toast. Every tap, matched or not, ends with one
 * analytics event carrying icon_name and icon_url.
 */
package com.selrero.perfectdoc.app.home.home.yl

import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.doctor.activity.search.AskTheExpertActivity
import com.selrero.perfectdoc.app.doctor.activity.search.SearchDoctorV2Activity
import com.selrero.perfectdoc.app.questions.askquestion2.ServiceSelectActivity
import com.selrero.perfectdoc.app.video.activity.SelectVideoServiceActivity
import com.selrero.perfectdoc.data.bean.home.HomeEightBtnBean
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.MainActivity
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.ClickThrottle
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.utils.analytics.AnalyticsUtils
import com.selrero.perfectdoc.utils.ext.mustLogin

class HomeEightBtnClickListener(val fragment: SeeDoctorFragment, val mActivity: BaseActivity) :
    (View?, HomeEightBtnBean, Int) -> Unit {
    override fun invoke(view: View?, homeEightBtnBean: HomeEightBtnBean, position: Int) {
        // url_scheme may be null or any unlisted text; then no branch matches, hasScheme stays
        // false, and the tap goes to the icon_url fallback below.
        var scheme = homeEightBtnBean.url_scheme
        // Each branch sets hasScheme before any login check, so an unverified user who taps a
        // known label still skips the fallback and its toast.
        var hasScheme = false
        when (scheme) {
            "电话问诊" -> {
                hasScheme = true
                if (UserSession.isUserVerified()) {
                    WebViewActivity.start(mActivity, ApiUrls.callCasesUrl);
                } else {
                    MSApplication.checkLoginInterface(0, "0", mActivity);
                }
            }
            "视频问诊" -> {
                hasScheme = true
                if (UserSession.isUserVerified()) {
                    SelectVideoServiceActivity.start(mActivity)
                } else {
                    MSApplication.checkLoginInterface(0, "0", mActivity);
                }
            }
            "快速问诊" -> {
                hasScheme = true
                if (UserSession.isUserVerified()) {
                    ServiceSelectActivity.start(mActivity);
                } else {
                    MSApplication.checkLoginInterface(0, "0", mActivity);
                }
            }
            "课程中心" -> {
                hasScheme = true
                // Only this branch is throttled. A tap that ClickThrottle reports as fast does
                // nothing, but hasScheme is already true, so no toast appears and the event is
                // still tracked.
                if (!ClickThrottle.isFastClick()) {
                    if (UserSession.isUserVerified()) {
                        fragment.checkXeTongRegistered()
                    } else {
                        // Unlike the other branches, this passes fragment.activity and a different
                        // second argument to checkLoginInterface.
                        MSApplication.checkLoginInterface(0, "kczx", fragment.activity);
                    }
                }
            }
            "疾病科普" -> {
                hasScheme = true
                // Reopens MainActivity with flag 3 through the fragment, with no login check.
                val intent = Intent(MSApplication.mContext, MainActivity::class.java)
                intent.putExtra("flag", 3)
                fragment.startActivity(intent)
            }
            "预约挂号" -> {
                hasScheme = true
                // The page loaded here is the bean's own icon_url, not a fixed ApiUrls address.
                WebViewActivity.start(mActivity, homeEightBtnBean.icon_url);
            }
            "找专家" -> {
                hasScheme = true
                SearchDoctorV2Activity.start(mActivity)
            }
            "问专家" -> {
                hasScheme = true
                AskTheExpertActivity.start(mActivity)
            }
            "名医直播" -> {
                // The live list opens only when mustLogin runs LiveListNavigation.
                hasScheme = true
                // requireActivity throws if the fragment is detached, and the cast fails unless
                // the activity is a BaseActivity.
                mustLogin(fragment.requireActivity() as BaseActivity, LiveListNavigation(this))
            }
        }

        if (!hasScheme) {
            // A null icon_url becomes empty, so both null and empty reach the final toast.
            val url = homeEightBtnBean.icon_url ?: ""
            if (!TextUtils.isEmpty(url)) {
                // This is a substring test, so any url containing http anywhere counts as a web
                // address, e.g. both http and https links pass.
                if (url.contains("http")) {
                    // A web url containing this pattern reopens MainActivity with flag 1 instead
                    // of loading a web page.
                    if (url.contains("m.doctorapp.example?skey")) {
                        val intent = Intent(MSApplication.mContext, MainActivity::class.java)
                        intent.putExtra("flag", 1)
                        fragment.startActivity(intent)
                    } else {
                        WebViewActivity.start(mActivity, url)
                    }
                } else {
                    ToastUtils2.showShortToast("该功能暂未开通")
                }
            } else {
                ToastUtils2.showShortToast("该功能暂未开通")
            }
        }
        // This runs after every path, toasts included, so the event records the tap itself rather
        // than a successful navigation; a null icon_url is sent as empty.
        AnalyticsUtils.instance
            .trackEvent(
                "首页",
                "SeeDoctorFragment",
                "app_homePage_function_click",
                "点击事件",
                "功能位点击",
                "点击",
                homeEightBtnBean.icon_name,
                homeEightBtnBean.icon_url ?: ""
            )
    }
}
