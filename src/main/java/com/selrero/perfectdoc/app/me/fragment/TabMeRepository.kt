/*
 * Routes the "me" tab's data requests to three API clients, all built from the same CredentialsApi
 * interface but each bound to a different RC endpoint. Each fetch method is a suspend passthrough
 * that returns the HttpResponse without caching or changing it.
 */
package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.app.me.bean.ConsultOrderBean
import com.selrero.perfectdoc.app.me.bean.CountBean
import com.selrero.perfectdoc.app.me.bean.DistributorBean
import com.selrero.perfectdoc.app.me.bean.MedicineCountBean
import com.selrero.perfectdoc.app.me.bean.OrderStateBean
import com.selrero.perfectdoc.app.me.bean.ShoppingNumBean
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.remote.api.CredentialsApi

class TabMeRepository {
    /**
     * Default lazy is synchronized, so each client is created once per repository, on first use,
     * and clients a screen never calls are never built.
     */
    private val pihsRepository: CredentialsApi by lazy {
        RC.PIHS().create(CredentialsApi::class.java)
    }
    private val chainRepository: CredentialsApi by lazy {
        RC.MEDICAL_CHAIN_API().create(CredentialsApi::class.java)
    }
    private val smallRepository: CredentialsApi by lazy {
        RC.SMALL().create(CredentialsApi::class.java)
    }

    /**
     * Counts go to the PIHS client, keyed by user id alone.
     */
    suspend fun fetchCount(userId: String): HttpResponse<CountBean> =
        pihsRepository.getCount(userId)

    /**
     * Takes one raw string rather than a parameter map.
     */
    suspend fun fetchDistributor(params: String): HttpResponse<DistributorBean> =
        smallRepository.getDistributor(params)

    /**
     * Order state, cart count and medicine stats share the SMALL client.
     */
    suspend fun fetchOrderState(params: Map<String, String>): HttpResponse<OrderStateBean> =
        smallRepository.getOrderState(params)

    /**
     * 会诊订单
     */
    suspend fun fetchConsultOrder(params: Map<String, String>): HttpResponse<ConsultOrderBean> =
        chainRepository.getConsultOrder(params)

    /**
     * 获取用户的购物车数量
     */
    suspend fun fetchShoppingNum(params: Map<String, String>): HttpResponse<ShoppingNumBean> =
        smallRepository.getShoppingNum(params)

    /**
     *  查询用药统计
     */
    suspend fun fetchMedicineCount(params: String): HttpResponse<MedicineCountBean> =
        smallRepository.getMedicineCount(params)
}
