package com.selrero.yx_im_trtc.trtc.api

import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.yx_im_trtc.trtc.http.ApiConfig
import com.selrero.yx_im_trtc.trtc.data.bean.DoctorVideoSendResult
import com.selrero.yx_im_trtc.trtc.data.bean.PatientVideoSendResult
import com.selrero.yx_im_trtc.trtc.data.bean.VideoAcceptResult
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The calls of a video consultation: start it (as doctor, patient or third party), accept, stop and
 * report the call state, each with the login key of ApiConfig. Each runs on the io scheduler and
 * answers the observer on the main thread.
 */
class VideoCallApi {
    private val service by lazy { RC.PIHS().create(Service::class.java) }

    fun sendDoctorVideo(orderId: String, observer: Observer<in HttpResponse<DoctorVideoSendResult>>) {
        service.sendDoctorVideo(ApiConfig.loginKey, orderId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    fun sendPatientVideo(orderId: String, observer: Observer<in HttpResponse<PatientVideoSendResult>>) {
        service.sendPatientVideo(ApiConfig.loginKey, orderId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    fun sendThirdVideo(orderId: String, observer: Observer<in HttpResponse<PatientVideoSendResult>>) {
        service.sendThirdVideo(ApiConfig.loginKey, orderId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    fun acceptVideo(orderId: String, observer: Observer<in HttpResponse<VideoAcceptResult>>) {
        service.acceptVideo(ApiConfig.loginKey, orderId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    fun stopVideo(orderId: String, stopWay: String, isSystem: String, timeExpend: String,
                  observer: Observer<in HttpResponse<Any>>) {
        service.stopVideo(ApiConfig.loginKey, orderId, stopWay, isSystem, timeExpend)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    fun sendCallStatus(userId: String, status: String, isSystem: String, callId: String,
                       observer: Observer<in HttpResponse<Any>>) {
        service.sendCallStatus(ApiConfig.loginKey, userId, status, isSystem, callId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    interface Service {
        @FormUrlEncoded
        @POST("v1/video/doctor-send")
        fun sendDoctorVideo(@Field("user_access_token") loginKey: String, @Field("order_id") orderId: String): Observable<HttpResponse<DoctorVideoSendResult>>

        @FormUrlEncoded
        @POST("v1/video/patient-send")
        fun sendPatientVideo(@Field("user_access_token") loginKey: String, @Field("order_id") orderId: String): Observable<HttpResponse<PatientVideoSendResult>>

        @FormUrlEncoded
        @POST("v1/video/third-send")
        fun sendThirdVideo(@Field("user_access_token") loginKey: String, @Field("order_id") orderId: String): Observable<HttpResponse<PatientVideoSendResult>>

        @GET("papp/consult-video-order/accept-video")
        fun acceptVideo(@Query("user_access_token") loginKey: String, @Query("order_id") orderId: String): Observable<HttpResponse<VideoAcceptResult>>

        @GET("papp/consult-video-order/end-video")
        fun stopVideo(@Query("user_access_token") loginKey: String, @Query("order_id") orderId: String, @Query("stop_way") stopWay: String,
                      @Query("is_system") isSystem: String, @Query("time_expend") timeExpend: String): Observable<HttpResponse<Any>>

        @FormUrlEncoded
        @POST("v1/video/call-status")
        fun sendCallStatus(@Field("user_access_token") loginKey: String, @Field("user_id") userId: String, @Field("status") status: String,
                           @Field("is_system") isSystem: String, @Field("call_id") callId: String): Observable<HttpResponse<Any>>
    }
}
