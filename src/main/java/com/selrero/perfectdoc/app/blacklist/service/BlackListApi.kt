package com.selrero.perfectdoc.app.blacklist.service

import com.selrero.perfectdoc.app.bean.BlackListBean
import com.selrero.perfectdoc.http.HttpResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Whether the user is blacklisted; the path is not in the sources.
 */
interface BlackListApi {

    @GET("blacklist/query")
    fun isInBlackList(@QueryMap params: Map<String, String>): Observable<HttpResponse<BlackListBean>>
}
