package com.selrero.perfectdoc.app.complaint.api

import com.selrero.perfectdoc.app.me.bean.ComplaintFeedBackDetailBean
import com.selrero.perfectdoc.http.HttpResponse
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Complaints about a consultation; the paths are not in the sources.
 */
interface ComplaintApi {

    @FormUrlEncoded
    @POST("complaint/commit")
    fun commitConsultComplaint(@FieldMap params: Map<String, String>): Observable<HttpResponse<Any?>>

    @GET("complaint/detail")
    fun getComplaintFeedBackDetail(@QueryMap params: Map<String, String>): Observable<HttpResponse<ComplaintFeedBackDetailBean>>
}
