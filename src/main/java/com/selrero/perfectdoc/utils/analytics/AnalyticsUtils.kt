/*
 * Sends analytics reports through one lazily built instance that holds a service created from
 * RC.Analytics() and a shared Gson. trackClick and trackEvent each turn their extra parameters
 * into a JSON string and attach the device UDID. They add the user id only for a verified user and
 * an empty string otherwise. Each then subscribes to its request with an observer whose callbacks
 * are all empty. Exceptions raised while building or subscribing are caught inside each method.
 */
package com.selrero.perfectdoc.utils.analytics

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.schedulers
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 埋点上报工具类
 */
class AnalyticsUtils private constructor() {

    private val analyticsApi: AnalyticsService = RC.Analytics().create(AnalyticsService::class.java)

    private val gson = Gson()

    companion object {
        // Kotlin's default lazy is synchronized, so the first access from any thread builds the
        // single instance and its service.
        @JvmStatic
        val instance: AnalyticsUtils by lazy { AnalyticsUtils() }
    }

    /**
     * 通用页面/按钮点击事件
     */
    fun trackClick(
        pageId: String,
        blokId: String,
        pitId: String,
        clickId: String,
        clickUrl: String,
        parameters: HashMap<String, String>? = null,
        app: String = "患端APP"
    ) {
        try {
            // This works on a copy, so the caller's map is left unchanged. Because "udid" is put
            // after putAll, any caller value under that key is replaced.
            val parametersTemp = HashMap<String, String>().apply {
                parameters?.let { putAll(it) }
                put("udid", UserSession.getDeviceUdid())
            }

            val currentParam = gson.toJson(parametersTemp)
            // 获取用户account
            val account = if (UserSession.isUserVerified()) UserSession.getUserId() else ""

            analyticsApi.trackClick(
                pageId,
                blokId,
                pitId,
                clickId,
                clickUrl,
                currentParam,
                app,
                account,
                "6.1.15"
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TrackClickObserver())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 埋点事件
     */
    @SuppressLint("CheckResult")
    fun trackEvent(
        page: String,
        currentUrl: String,
        eventName: String,
        eventType: String,
        eventAlias: String,
        eventTrigger: String,
        clickName: String,
        clickUrl: String,
        params: HashMap<String, String> = HashMap(),
        pageTitle: String = ""
    ) {
        try {
            // This writes into the caller's map, so a passed map keeps this "version" entry
            // afterwards and loses any caller value under that key. The default argument is a
            // fresh map on each call.
            params["version"] = "6.1.15"

            // 传参json化
            val paramsJsonStr = gson.toJson(params)

            // UDID
            val uuId = UserSession.getDeviceUdid()

            // 用户账号
            val account = if (UserSession.isUserVerified()) UserSession.getUserId() else ""

            // The debug log carries the device UDID and the full parameter JSON.
            timber.log.Timber.d(
                "vTag page = $page ,uuid =$uuId, " +
                        "eventName = $eventName , " +
                        "eventType = $eventType , " +
                        "currentUrl = $currentUrl , " +
                        "eventAlias = $eventAlias , " +
                        "eventTrigger = $eventTrigger , " +
                        "clickName = $clickName , " +
                        "clickUrl = $clickUrl , " +
                        "params = $paramsJsonStr"
            )

            // Unlike trackClick, threading here comes from the shared schedulers() transformer,
            // and any Throwable is caught and silently dropped.
            analyticsApi.trackPageView(
                page,
                currentUrl,
                eventName,
                eventType,
                eventAlias,
                eventTrigger,
                clickName,
                clickUrl,
                uuId,
                account,
                "患端APP_ANDROID",
                pageTitle,
                paramsJsonStr
            ).compose(schedulers()).subscribe(TrackEventObserver())
        } catch (e: Throwable) {
            // 忽略上报异常
        }
    }

    fun logPageView(pageId: String?, pageUrl: String?, pageTitle: String?) {
    }

    /**
     * Both observers ignore every callback and keep no Disposable, so results and stream errors
     * are dropped.
     */
    private class TrackClickObserver : Observer<String> {
        override fun onError(e: Throwable) {
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(t: String) {
        }

        override fun onComplete() {
        }
    }

    private class TrackEventObserver : Observer<String> {
        override fun onError(e: Throwable) {
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(t: String) {
        }

        override fun onComplete() {
        }
    }
}
