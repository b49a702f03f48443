/*
 * Sends splash-ad requests through an AdApi that is built from RC.MEDICAL_CHAIN_API on first use.
 * Both report methods post the ad id under "fullscreen_ad_id", and add the user token only for a
 * verified session. Each request is enqueued asynchronously with the caller's observer, so results
 * arrive only through that callback.
 */
package com.eldarex.http

import com.eldarex.http.api.AdApi
import com.eldarex.http.data.AdData
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.account.UserSession
class DataRepository {

    private val adApi by lazy {
        RC.MEDICAL_CHAIN_API().create(AdApi::class.java)
    }

    fun reportShow(adId: String, callback: AbstractRxObserver<HttpResponse<Any>>) {
        val data = mutableMapOf<String, String>(
                "fullscreen_ad_id" to adId
        )
        // A report from an unverified user carries only the ad id.
        if (UserSession.isUserVerified())
            data["user_access_token"] = UserSession.getUserToken()
        adApi.reportShow(data).enqueue(callback)
    }

    fun fetchSplashAds(callback: AbstractRxObserver<HttpResponse<MutableList<AdData>>>) {
        adApi.fetchSplashAds().enqueue(callback)
    }


    fun reportClick(adId: String, callback: AbstractRxObserver<HttpResponse<Any>>) {
        val data = mutableMapOf<String, String>(
                "fullscreen_ad_id" to adId
        )
        if (UserSession.isUserVerified())
            data["user_access_token"] = UserSession.getUserToken()
        adApi.reportClick(data).enqueue(callback)
    }
}
