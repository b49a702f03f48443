/*
 * Declares the Retrofit endpoints for video consultation: browsing, locking and saving schedule
 * slots, creating video orders and reservations, checking coupon codes, listing purposes and
 * question types, searching doctors, and reading or cancelling orders. GET calls send their
 * parameters through @QueryMap, and POST calls are form-encoded through @FieldMap. Some methods
 * return an RxJava Observable that sends when subscribed. Others return a retrofit2.Call that the
 * caller runs, as PayResultActivity enqueues getVideoOrderDetail. Paths without a leading slash
 * resolve against the base URL of the Retrofit instance that creates the interface.
 */
package com.selrero.perfectdoc.app.video.api;

import com.selrero.perfectdoc.app.doctor.bean.SearchDoctorBean;
import com.selrero.perfectdoc.app.video.bean.AppointmentInfoVideoPurposeBean;
import com.selrero.perfectdoc.app.video.bean.ChooseAppointmentTimeDayBean;
import com.selrero.perfectdoc.app.video.bean.ChooseAppointmentTimeLockTimeBean;
import com.selrero.perfectdoc.app.video.bean.ChooseAppointmentTimeMonthBean;
import com.selrero.perfectdoc.app.video.bean.ChooseAppointmentTimeWhereLockBean;
import com.selrero.perfectdoc.app.video.bean.CreateOrderBean;
import com.selrero.perfectdoc.app.video.bean.TopSpeedVideoOrderBean;
import com.selrero.perfectdoc.app.video.bean.VideoCodeBean;
import com.selrero.perfectdoc.app.video.bean.VideoOrderDetailBean;
import com.selrero.perfectdoc.data.bean.AskFeeOrderBean;
import com.selrero.perfectdoc.data.bean.QuestionTypeBean;
import com.selrero.perfectdoc.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface VideoApi {

    /**
     * Returns an Observable, so the request is sent only once something subscribes.
     */
    @GET("v1/consult/getconsultorderinfo")
    Observable<HttpResponse<TopSpeedVideoOrderBean>> getConsultOrderInfo(@QueryMap Map<String, String> params);

    /**
     * Returns the same ChooseAppointmentTimeLockTimeBean type as getScheduleDetailInfo.
     */
    @GET("papp/videoscheduling/lock")
    retrofit2.Call<HttpResponse<ChooseAppointmentTimeLockTimeBean>> getVideoLockSchedule(@QueryMap Map<String, String> map);

    @GET("papp/videoscheduling/savelock")
    retrofit2.Call<HttpResponse<Object>> saveScheduleLock(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v1/video/create")
    Observable<HttpResponse<AskFeeOrderBean>> createVideoOrder(@FieldMap Map<String, String> map);

    @GET("papp/videoscheduling/lists")
    retrofit2.Call<HttpResponse<List<ChooseAppointmentTimeMonthBean>>> getScheduleMonths(@QueryMap Map<String, String> params);

    @GET("papp/videoscheduling/details")
    retrofit2.Call<HttpResponse<List<ChooseAppointmentTimeDayBean>>> getScheduleDetails(@QueryMap Map<String, String> params);

    @GET("papp/videoscheduling/detailinfo")
    retrofit2.Call<HttpResponse<ChooseAppointmentTimeLockTimeBean>> getScheduleDetailInfo(@QueryMap Map<String, String> params);

    @GET("papp/search/doctor")
    retrofit2.Call<HttpResponse<List<SearchDoctorBean>>> searchDoctors(@QueryMap Map<String, String> params);

    //问题类型
    @GET("v1/video/question-types")
    Observable<HttpResponse<List<QuestionTypeBean>>> getQuestionTypes();

    @GET("papp/reservation/purpose")
    retrofit2.Call<HttpResponse<List<AppointmentInfoVideoPurposeBean>>> getVideoPurposes(@QueryMap Map<String, String> params);




    @GET("papp/videoscheduling/locked")
    retrofit2.Call<HttpResponse<ChooseAppointmentTimeWhereLockBean>> getLockedSchedule(@QueryMap Map<String, String> params);


    /**
     * The coupon code is form-posted rather than sent in a query string.
     */
    @FormUrlEncoded
    @POST("v1/coupon/checkcouponcode")
    retrofit2.Call<HttpResponse<VideoCodeBean>> checkCouponCode(@FieldMap Map<String, String> params);


    /**
     * Shares its path with cancelOrder below. The two differ only in call style and in typing the
     * data as a list or as a single object.
     */
    @GET("papp/reservation/ordercancel")
    retrofit2.Call<HttpResponse<List<Object>>> getOrderCancelList(@QueryMap Map<String, String> params);

    //预约订单取消
    @GET("papp/reservation/ordercancel")
    Observable<HttpResponse<Object>> cancelOrder(@QueryMap Map<String, String> params);

    //  预约详情
    @GET("papp/consult-video-order/view")
    retrofit2.Call<HttpResponse<VideoOrderDetailBean>> getVideoOrderDetail(@QueryMap Map<String, String> params);

    /**
     * Form-posts the reservation fields and returns the created order as a CreateOrderBean, the
     * type PayResultActivity also fills from order details.
     */
    @FormUrlEncoded
    @POST("papp/reservation/create")
    retrofit2.Call<HttpResponse<CreateOrderBean>> createReservation(@FieldMap Map<String, String> map);

}
