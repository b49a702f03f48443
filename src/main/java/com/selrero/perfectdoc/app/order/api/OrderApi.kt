package com.selrero.perfectdoc.app.order.api

import com.selrero.perfectdoc.http.HttpResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Calls of the OrderApi service; the paths are not in the sources.
 */
interface OrderApi {

    @GET("order/get-opt-order-list")
    suspend fun getOptOrderList(@Query("page") page: Int, @Query("page_size") pageSize: Int, @Query("user_id") userId: String): HttpResponse<Any>
}
