package com.selrero.perfectdoc.app.consult.api

import com.selrero.perfectdoc.http.HttpResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The detail of a phone or video consultation order; the path is not in the sources.
 */
interface ConsultOrderApi {

    @GET("consult/order-detail")
    fun getConsultOrderDetail(@QueryMap params: Map<String, String>): Observable<HttpResponse<ConsultOrderDetailBean>>
}
