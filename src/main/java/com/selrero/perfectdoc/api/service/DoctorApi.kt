package com.selrero.perfectdoc.api.service

import com.selrero.perfectdoc.app.home.home.yl.bean.LiveRoomDetail
import com.selrero.perfectdoc.data.bean.home.LiveBannerBean
import com.selrero.perfectdoc.http.HttpResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Calls of the DoctorApi service; the paths are not in the sources.
 */
interface DoctorApi {

    @GET("live/fetch-live-detail")
    suspend fun fetchLiveDetail(@QueryMap map: Map<String, String>): HttpResponse<LiveRoomDetail>

    @GET("live/fetch-live-banner")
    suspend fun fetchLiveBanner(@Query("id") id: String, @Query("business_id") businessId: String): HttpResponse<LiveBannerBean>
}
