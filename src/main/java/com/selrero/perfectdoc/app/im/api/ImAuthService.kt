package com.selrero.perfectdoc.app.im.api

import com.selrero.perfectdoc.api.home.ImApi
import com.selrero.perfectdoc.app.im.bean.GroupMembersInfo
import com.selrero.perfectdoc.app.im.data.bean.CloseGoingOrderBean
import com.selrero.perfectdoc.app.im.data.bean.LastTeleVideoOrderResult
import com.selrero.perfectdoc.data.bean.HistoryMessage
import com.selrero.perfectdoc.data.bean.IMSigResult
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The IM side's requests: the user's IM sig, the server's message history and group members, and
 * the consult orders the chat screens read or close (last phone/video order, open orders, close).
 */
class ImAuthService {

    interface Service {
        @GET("/v1/message/getmessagelist")
        suspend fun getHistoryMessages(@QueryMap map: Map<String, String>): HttpResponse<List<HistoryMessage>>

        @GET("v1/im/group-members")
        suspend fun getGroupMembers(@Query("group_id") groupId: String): HttpResponse<GroupMembersInfo>

        @GET("v1/consult-order/last-tele-video")
        fun getLastTeleVideoOrder(@Query("login_token") token: String?, @Query("user_id") userId: String?,
                                  @Query("type") type: String): Observable<HttpResponse<LastTeleVideoOrderResult>>

        @GET("v1/consult/going-orders")
        fun getCloseGoingOrders(@Query("login_key") loginKey: String?, @Query("doctor_id") doctorId: String):
                Observable<HttpResponse<List<CloseGoingOrderBean>>>

        @FormUrlEncoded
        @POST("v1/consult/close")
        fun closeConsult(@Field("login_key") loginKey: String?, @Field("consult_id") consultId: String): Observable<HttpResponse<Any>>
    }

    private val imApi = RC.NEWIM().create(ImApi::class.java)
    private val imService = RC.NEWIM().create(Service::class.java)
    private val orderService = RC.PIHS().create(Service::class.java)

    private fun <T : Any> Observable<T>.into(observer: AbstractRxObserver<in T>) {
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    fun getUserSig(uid: String, loginToken: String?, observer: AbstractRxObserver<HttpResponse<IMSigResult?>>) {
        @Suppress("UNCHECKED_CAST")
        (imApi.getUserSig(uid, loginToken) as Observable<HttpResponse<IMSigResult?>>).into(observer)
    }

    suspend fun getHistoryMessages(map: Map<String, String>) = imService.getHistoryMessages(map)

    suspend fun getGroupMembers(groupId: String) = imService.getGroupMembers(groupId)

    fun getLastTeleVideoOrder(token: String?, userId: String?, type: String,
                              observer: AbstractRxObserver<HttpResponse<LastTeleVideoOrderResult>>) {
        orderService.getLastTeleVideoOrder(token, userId, type).into(observer)
    }

    fun getCloseGoingOrders(token: String?, doctorId: String, observer: AbstractRxObserver<HttpResponse<*>>) {
        orderService.getCloseGoingOrders(token, doctorId).into(observer)
    }

    fun closeConsult(token: String?, consultId: String, observer: AbstractRxObserver<HttpResponse<Any>>) {
        orderService.closeConsult(token, consultId).into(observer)
    }
}
