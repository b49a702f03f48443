package com.selrero.perfectdoc.app.credentials.api

import com.selrero.perfectdoc.app.credentials.bean.ServicePackBean
import com.selrero.perfectdoc.app.credentials.bean.ServicePackListBean
import com.selrero.perfectdoc.http.HttpResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Calls of the ServicePackApi service; the paths are not in the sources.
 */
interface ServicePackApi {

    @GET("service-pack/get-service-packs")
    suspend fun getServicePacks(@Query("id") id: String, @Query("class_id") classId: String, @Query("page") page: Int, @Query("page_size") pageSize: Int): HttpResponse<ServicePackListBean>

    @GET("service-pack/get-service-pack")
    suspend fun getServicePack(@Query("id") id: String): HttpResponse<ServicePackBean>
}
