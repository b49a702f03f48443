/*
 * Fetches one page of orders for the user id taken from UserSession, through an OrderApi instance
 * created lazily on the first call.
 */
package com.selrero.perfectdoc.app.order.repository

import com.selrero.perfectdoc.app.order.api.OrderApi
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.account.UserSession
class OptOrderRepository {

    private val repository by lazy {
        RC.SMALL().create(OrderApi::class.java)
    }


    suspend fun fetchOrders(page: Int, pageSize: Int): HttpResponse<Any> {
        return repository.getOptOrderList(page,pageSize, UserSession.getUserId())
    }


}
