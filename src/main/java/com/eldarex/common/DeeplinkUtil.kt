/*
 * Routes an in-app link string to a destination screen. Two fixed scheme prefixes open the native
 * consultation-list and doctor-homepage screens. Links whose host lies under one of two course
 * domains go through a registration-and-login chain, and anything else opens in WebViewActivity.
 * The course chain runs handleDeeplink, then checkXiaoeRegistration, then either openXiaoeSdk
 * directly or showXeDialog followed by openXiaoeSdk on consent, and ends with XiaoeLoginCallback
 * starting XeSdkActivity with the returned token. Both network calls are subscribed on the io
 * scheduler and observed on the main thread, so the dialog and activity starts run on the UI
 * thread.
 */
package com.eldarex.common

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.Gravity
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity
import com.selrero.perfectdoc.app.doctor.activity.search.AskTheExpertV2Activity
import com.selrero.perfectdoc.app.home.home.xiaoetong.XeSdkActivity
import com.selrero.perfectdoc.data.bean.home.XiaoeLoginBean
import com.selrero.perfectdoc.data.bean.home.XiaoeRegisteredBean
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.api.home.HomeApi
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.DialogUtils
import com.selrero.perfectdoc.utils.ClickThrottle
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object DeeplinkUtil {
    fun handleDeeplink(context: Context, url: String) {
        // Branch order matters: the two prefix checks run before the host test, and only a link
        // that matches none of them falls through to the web view.
        if (url.startsWith("selrero://patient/consultation_list")) {
            // 图文问诊列表
            AskTheExpertV2Activity.start(context)
        } else if (url.startsWith("selrero://patient/doctor_homepage")) {
            // 医生详情
            val uri = Uri.parse(url)
            uri.getQueryParameter("id")?.let {
                DoctorHomepageV2Activity.start(context, it)
            }
        } else if (isXiaoeHost(url)) {
            // 小鹅通页面
            if (ClickThrottle.isFastClick()) return
            if (UserSession.isUserVerified()) {
                // 用户已登录
                // 1、检测是否已在小鹅通注册
                checkXiaoeRegistration(context, url)
            } else {
                // Unverified users are sent to the login check instead; the cast means this branch
                // expects the context to be an Activity.
                MSApplication.checkLoginInterface(0, "kczx", context as Activity)
            }
        } else {
            // 其它 url 用 webview 打开
            WebViewActivity.start(context, url)
        }
    }

    private fun isXiaoeHost(url: String): Boolean {
        // A URL that parses to no host is never treated as a course link.
        val host = Uri.parse(url).host ?: return false
        // Matching is by suffix with a leading dot, so abc.h5.xiaoeknow.com matches while a bare
        // h5.xiaoeknow.com or abch5.xiaoeknow.com does not; case is ignored.
        return host.endsWith(".h5.xiaoeknow.com", ignoreCase = true) ||
            host.endsWith(".h5.xeknow.com", ignoreCase = true)
    }

    fun checkXiaoeRegistration(context: Context, url: String) {
        RC.API_IHS().create(HomeApi::class.java)
            .isXiaoeRegistered(mapOf("uc_login_key" to UserSession.getUserLevel()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                AbstractRxObserver<HttpResponse<XiaoeRegisteredBean>>() {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(response: HttpResponse<XiaoeRegisteredBean>) {
                    // The registered flag alone decides whether the user is logged straight in or
                    // is first asked for consent.
                    val isRegistered = response.data.registered
                    if (isRegistered) {
                        // 2、已注册，进入 token 登录
                        openXiaoeSdk(context, url)
                    } else {
                        // 2、未注册，弹窗确认是否同意注册
                        showXeDialog(context, url)
                    }
                }

                override fun onFinish() {
                }
            })
    }

    fun openXiaoeSdk(context: Context, url: String) {
        RC.API_IHS().create(HomeApi::class.java)
            .loginXiaoe(mapOf("uc_login_key" to UserSession.getUserLevel()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(XiaoeLoginCallback(context, url))
    }

    /**
     * Keeps the context and url so that the login result opens the SDK screen for the same link
     * that started the chain.
     */
    private class XiaoeLoginCallback(
        private val context: Context,
        private val url: String,
    ) :
        AbstractRxObserver<HttpResponse<XiaoeLoginBean>>() {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(response: HttpResponse<XiaoeLoginBean>) {
            // The token_key and token_value from the login response are passed to XeSdkActivity
            // together with the original url.
            response.data.apply {
                XeSdkActivity.start(
                    context,
                    url,
                    this.token_key,
                    this.token_value,
                )
            }
        }

        override fun onFinish() {
        }
    }

    /**
     * 展示小鹅通弹窗
     *
     */
    fun showXeDialog(context: Context, url: String) {
        // With a non-Activity context no dialog is shown and the flow ends here without opening
        // the SDK.
        if (context is Activity) {
            // Only the dialog's click listener continues to openXiaoeSdk, so login happens only
            // after the user responds in the dialog.
            DialogUtils.showTipDialog(
                context,
                content = "您即将访问示例课程中心，技术支持由小鹅通提供，您的用户信息将同步给小鹅通，您是否同意？",
                leftText = "同意",
                rightText = "不同意",
                gravity = Gravity.START,
                clickListener = {
                    openXiaoeSdk(context, url)
                }
            )
        }
    }
}
