package com.eldarex.http.api

import com.eldarex.http.data.AdData
import com.selrero.perfectdoc.http.HttpResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The full-screen ads of the start screen and their show and click reports; the paths are not in
 * the sources.
 */
interface AdApi {

    @GET("fullscreen-ad/list")
    fun fetchSplashAds(): Call<HttpResponse<MutableList<AdData>>>

    @FormUrlEncoded
    @POST("fullscreen-ad/show")
    fun reportShow(@FieldMap data: Map<String, String>): Call<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("fullscreen-ad/click")
    fun reportClick(@FieldMap data: Map<String, String>): Call<HttpResponse<Any>>
}
