package com.selrero.perfectdoc.app.data.api

import com.selrero.perfectdoc.app.me.bean.CountBean
import com.selrero.perfectdoc.app.me.bean.DistributorBean
import com.selrero.perfectdoc.app.me.bean.MedicineCountBean
import com.selrero.perfectdoc.app.me.bean.OrderStateBean
import com.selrero.perfectdoc.app.me.bean.ShoppingNumBean
import com.selrero.perfectdoc.http.HttpResponse
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The counts and switches of the me tab; the paths are not in the sources.
 */
interface AboutMeApi {

    @GET("member/order-state")
    fun getOrderState(@QueryMap params: Map<String, String>): Observable<HttpResponse<OrderStateBean>>

    @GET("member/is-distributor")
    fun getDistributor(@Query("member_login_token") loginKey: String): Observable<HttpResponse<DistributorBean>>

    @GET("yl/visit/no-see-num")
    fun getNoSeeNum(@Query("user_id") userId: String): Observable<HttpResponse<CountBean>>

    @GET("member/medicine-unpay-num")
    fun getMedicineUnPayNum(@Query("member_login_token") loginKey: String): Observable<HttpResponse<MedicineCountBean>>

    @GET("member/cart-num")
    fun getCartNum(@QueryMap params: Map<String, String>): Call<HttpResponse<ShoppingNumBean>>

    @GET("patient/user-privacy")
    fun getPrivacyList(@QueryMap params: Map<String, String>): Observable<HttpResponse<List<CountBean>?>>
}
