/*
 * Declares the Retrofit endpoints behind the doctor screens: cities, departments, doctor search
 * and profiles, comments, thank-you letters, pennants, leave messages, scheduling and appointment
 * orders. Methods that return an RxJava `Observable` are meant to be subscribed to. Methods that
 * return a retrofit2 `Call` (`getCityCall`, `getHotKeshiCall`, `searchDoctorCall`, `getKeshiCall`,
 * `searchPrescribeDoctorCall`) are the ones `DoctorListLoader` enqueues. Every response type is
 * wrapped in `HttpResponse`, whose `data` field holds the payload.
 */
package com.selrero.perfectdoc.app.doctor.service;

import com.selrero.perfectdoc.app.doctor.activity.clinic.AppointmentAffirmActivity;
import com.selrero.perfectdoc.app.doctor.bean.AppointmentAffirmBean;
import com.selrero.perfectdoc.app.doctor.bean.AppointmentHospitalBean;
import com.selrero.perfectdoc.app.doctor.bean.AskTheExpertBean;
import com.selrero.perfectdoc.app.doctor.bean.CityBean;
import com.selrero.perfectdoc.app.doctor.bean.CommentCountResultBean;
import com.selrero.perfectdoc.app.doctor.bean.CommentListResultBean;
import com.selrero.perfectdoc.app.doctor.bean.DoctorBeanV2;
import com.selrero.perfectdoc.app.doctor.bean.DoctorContent;
import com.selrero.perfectdoc.app.doctor.bean.DoctorHomeBean;
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean;
import com.selrero.perfectdoc.app.doctor.bean.DoctorLineNums;
import com.selrero.perfectdoc.app.doctor.bean.DoctorSchedulingBean;
import com.selrero.perfectdoc.app.doctor.bean.ExpertChoicenessBean;
import com.selrero.perfectdoc.app.doctor.bean.HomeSearchDoctorBean;
import com.selrero.perfectdoc.app.doctor.bean.HotCityBean;
import com.selrero.perfectdoc.app.doctor.bean.KeshiBean;
import com.selrero.perfectdoc.app.doctor.bean.LeaveMsgBean;
import com.selrero.perfectdoc.app.doctor.bean.LeaveMsgWrapperBean;
import com.selrero.perfectdoc.app.doctor.bean.LetterOfThanksListBean;
import com.selrero.perfectdoc.app.doctor.bean.LookDoctorGridBean;
import com.selrero.perfectdoc.app.doctor.bean.PennantBean;
import com.selrero.perfectdoc.app.doctor.bean.PennantCountBean;
import com.selrero.perfectdoc.app.doctor.bean.PennantInfoBean;
import com.selrero.perfectdoc.app.doctor.bean.PopularScienceListBean;
import com.selrero.perfectdoc.app.doctor.bean.PrescribeDoctorBean;
import com.selrero.perfectdoc.app.doctor.bean.SchedulingDetailBean;
import com.selrero.perfectdoc.app.doctor.bean.SearchDoctorBean;
import com.selrero.perfectdoc.app.doctor.bean.ServeDoctorBeanV2;
import com.selrero.perfectdoc.app.home.search.bean.HomeSearchHospitalBean;
import com.selrero.perfectdoc.app.home.search.bean.HomeSearchMedicine;
import com.selrero.perfectdoc.app.home.search.bean.HomeSearchPopularScienceBean;
import com.selrero.perfectdoc.app.home.search.bean.HospitalLevelBean;
import com.selrero.perfectdoc.app.me.bean.PayInfoBean;
import com.selrero.perfectdoc.data.bean.home.LiveBannerBean;
import com.selrero.perfectdoc.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface DoctorApi {
    /**
     * 获取留言列表
     * <p>
     * 后台接口：/yl/leave-message/list
     */
    @GET("/yl/leave-message/list")
    Observable<HttpResponse<LeaveMsgWrapperBean>> getLeaveMessageList(
            @QueryMap Map<String, String> params);

    /**
     * 获取所有开通服务的城市
     * <p>
     * 后台接口：v1/public/getcity
     */
    @GET("v1/public/getcity")
    Observable<HttpResponse<List<CityBean>>> getCity(
            @QueryMap Map<String, String> params);

    /**
     * 检查某个医生是否为专家
     * <p>
     * 后台接口：/v1/doctor/check-doctor
     */
    @GET("/v1/doctor/check-doctor")
    Observable<HttpResponse<ExpertChoicenessBean>> checkDoctor(
            @QueryMap Map<String, String> params);

    /**
     * 获取当前可以购买的锦旗数量
     * <p>
     * 后台接口：/yl/gifts-pennant/gifts-pennant-count
     */
    @GET("/yl/gifts-pennant/gifts-pennant-count")
    Observable<HttpResponse<PennantCountBean>> getPennantCount(
            @QueryMap Map<String, String> params);

    /**
     * 获取当前排班详情
     * <p>
     * 后台接口：/yl/visit/scheduling-detail
     */
    @GET("/yl/visit/scheduling-detail")
    Observable<HttpResponse<SchedulingDetailBean>> getSchedulingDetail(
            @QueryMap Map<String, String> params);

    /**
     * 获取所有开通服务的科室
     * <p>
     * 后台接口：v1/public/getkeshi
     */
    @GET("v1/public/getkeshi")
    Observable<HttpResponse<List<KeshiBean>>> getKeshi(
            @QueryMap Map<String, String> params);

    /**
     * 取消对医生的关注
     * <p>
     * 后台接口：/yl/patient/un-follow-doctor
     */
    @FormUrlEncoded
    @POST("/yl/patient/un-follow-doctor")
    Observable<HttpResponse<Object>> unfollowDoctor(
            @FieldMap Map<String, String> params);

    /**
     * 留言
     * <p>
     * 后台接口：/yl/leave-message/create
     */

    @FormUrlEncoded
    @POST("/yl/leave-message/create")
    Observable<HttpResponse<Object>> createLeaveMessage(
            @FieldMap Map<String, String> params);

    /**
     * 获取医生列表
     * <p>
     * 后台接口：/yl/doctor/list
     */
    @GET("/yl/doctor/list")
    Observable<HttpResponse<List<DoctorInfoV2Bean>>> listDoctors(
            @QueryMap Map<String, Object> params);

    /**
     * 获取医生内容详情
     * <p>
     * 后台接口：/so/doctor-content
     */
    @GET("/so/doctor-content")
    Observable<HttpResponse<DoctorContent>> getDoctorContent(
            @QueryMap Map<String, String> params);

    /**
     * 提交感谢信
     * <p>
     * 后台接口：/yl/thanks-letter/create
     */
    @FormUrlEncoded
    @POST("/yl/thanks-letter/create")
    Observable<HttpResponse<Object>> createThanksLetter(
            @FieldMap Map<String, String> params);

    /**
     * 获取所有医院级别
     * <p>
     * 后台接口：/yl/public/hospital-level
     */
    @GET("/yl/public/hospital-level")
    Observable<HttpResponse<List<HospitalLevelBean>>> getHospitalLevel();

    /**
     * 检查是否有直播
     * <p>
     * 后台接口：/yl/doctor/check-doctor-live
     */
    @GET("/yl/doctor/check-doctor-live")
    Observable<HttpResponse<LiveBannerBean>> checkDoctorLive(
            @Query("hash_doctor_id") String hash_doctor_id);

    /**
     * 获取医生评论列表
     * <p>
     * 后台接口：/yl/comment/get-comment-list
     */
    @GET("/yl/comment/get-comment-list")
    Observable<HttpResponse<CommentListResultBean>> getCommentList(
            @QueryMap Map<String, String> params);

    /**
     * 获取热门城市
     * <p>
     * 后台接口：/yl/public/hot-city
     */
    @GET("/yl/public/hot-city")
    Observable<HttpResponse<List<HotCityBean>>> getHotCity();

    /**
     * 获取推荐直播
     * <p>
     * 后台接口：/yl/doctor/live-rec
     */

    @GET("/yl/doctor/live-rec")
    Observable<HttpResponse<List<LiveBannerBean>>> getLiveRecommendations(
            @Query("uc_login_key") String key);

    /**
     * 获取医生信息
     * <p>
     * 后台接口：/yl/doctor/info
     */
    @GET("/yl/doctor/info")
    Observable<HttpResponse<DoctorInfoV2Bean>> getDoctorInfo(
            @QueryMap Map<String, String> params);

    /**
     * 获取锦旗基本信息
     * <p>
     * 后台接口：/yl/gifts-pennant/index
     */
    @GET("/yl/gifts-pennant/index")
    Observable<HttpResponse<List<PennantBean>>> getPennantIndex();

    /**
     * 获取所有开通服务的城市
     * <p>
     * retrofit2 异步
     * <p>
     * 后台接口：v1/public/getcity
     */
    @GET("v1/public/getcity")
    Call<HttpResponse<List<CityBean>>> getCityCall(@QueryMap Map<String, String> params);

    /**
     * 获取该医生的科普信息
     * <p>
     * 后台接口：kepu/get-list-by-doctorid
     */
    @FormUrlEncoded
    @POST("kepu/get-list-by-doctorid")
    Observable<HttpResponse<PopularScienceListBean>> getPopularScienceByDoctor(@FieldMap Map<String, String> params);

    /**
     * 获取所有热门科室
     * <p>
     * retrofit2 异步
     * <p>
     * 后台接口：v1/public/hotkeshi
     */
    @GET("v1/public/hotkeshi")
    Call<HttpResponse<List<LookDoctorGridBean>>> getHotKeshiCall();

    /**
     * 获取专家服务列表
     * <p>
     * 后台接口：/yl/doctor/expert-list
     */
    @GET("/yl/doctor/expert-list")
    Observable<HttpResponse<AskTheExpertBean>> getExpertList();

    /**
     * 获取专家预约信息
     * <p>
     * 后台接口：/yl/visit/reservation
     */
    @GET("/yl/visit/reservation")
    Observable<HttpResponse<AppointmentAffirmBean>> getReservation(
            @QueryMap Map<String, String> params);

    /**
     * 搜索所有开通服务的医生
     * <p>
     * retrofit2 异步
     * <p>
     * 后台接口：v1/search/doctor
     */
    @GET("v1/search/doctor")
    Call<HttpResponse<List<SearchDoctorBean>>> searchDoctorCall(@QueryMap Map<String, String> params);

    /**
     * 科普首页搜索
     * <p>
     * 后台接口：kepu/home-search
     */
    @FormUrlEncoded
    @POST("kepu/home-search")
    Observable<HttpResponse<HomeSearchPopularScienceBean>> homeSearchPopularScience(@FieldMap Map<String, Object> params);


    /**
     * 获取预约的医院
     * <p>
     * 后台接口：/yl/visit/hospital
     */
    @GET("/yl/visit/hospital")
    Observable<HttpResponse<AppointmentHospitalBean>> getAppointmentHospital(
            @QueryMap Map<String, String> params);


    /**
     * 主页  搜索所有开通服务的医生
     * <p>
     * 后台接口：/yl/doctor/search
     */
    @GET("/yl/doctor/search")
    Observable<HttpResponse<HomeSearchDoctorBean>> searchDoctorHome(
            @QueryMap Map<String, Object> params);

    /**
     * 获取我的私人医生（我的服务）
     * <p>
     * 后台接口：/yl/patient/my-doctor-new
     */
    @GET("/yl/patient/my-doctor-new")
    Observable<HttpResponse<ServeDoctorBeanV2>> getMyDoctorServe(
            @QueryMap Map<String, String> params);

    /**
     * 获取我的私人医生（我的医生）
     * <p>
     * 后台接口：/yl/patient/my-doctor-new
     */
    @GET("/yl/patient/my-doctor-new")
    Observable<HttpResponse<DoctorBeanV2>> getMyDoctor(
            @QueryMap Map<String, String> params);


    /**
     * 主页  搜索医院信息
     * <p>
     * 后台接口：hospital/so
     */
    @GET("hospital/so")
    Observable<HttpResponse<HomeSearchHospitalBean>> searchHospital(
            @QueryMap Map<String, String> params);

    /**
     * 主页  搜索药品信息
     * <p>
     * 后台接口：search/searchproductnew
     */
    @GET("search/searchproductnew")
    Observable<HttpResponse<HomeSearchMedicine>> searchMedicine(
            @QueryMap Map<String, String> params);

    /**
     * 关注医生
     * <p>
     * 后台接口：/yl/patient/follow-doctor
     */
    @FormUrlEncoded
    @POST("/yl/patient/follow-doctor")
    Observable<HttpResponse<Object>> followDoctor(
            @FieldMap Map<String, String> params);

    /**
     * 统计评论数
     * <p>
     * 后台接口：/yl/comment/count-comment
     */
    @GET("/yl/comment/count-comment")
    Observable<HttpResponse<CommentCountResultBean>> countComment(
            @QueryMap Map<String, String> params);

    /**
     * 获取患者今天最新的一条留言
     * <p>
     * 后台接口：/yl/leave-message/get-today-last
     */
    @FormUrlEncoded
    @POST("/yl/leave-message/get-today-last")
    Observable<HttpResponse<LeaveMsgBean>> getTodayLastLeaveMessage(
            @FieldMap Map<String, String> params);

    /**
     * 获取医生列表
     * <p>
     * 后台接口：/yl/doctor/doctor-list
     */
    @GET("/yl/doctor/doctor-list")
    Observable<HttpResponse<List<DoctorInfoV2Bean>>> getDoctorListByDoctor(
            @QueryMap Map<String, Object> params);

    /**
     * 获取所有开通服务的科室
     * <p>
     * retrofit2 异步
     * <p>
     * 后台接口：v1/public/getkeshi
     */
    @GET("v1/public/getkeshi")
    Call<HttpResponse<List<KeshiBean>>> getKeshiCall(@QueryMap Map<String, String> params);


    /**
     * 感谢函列表接口
     * <p>
     * 后台接口：/yl/thanks-letter/list
     */
    @GET("/yl/thanks-letter/list")
    Observable<HttpResponse<LetterOfThanksListBean>> getLetterOfThanksList(
            @QueryMap Map<String, String> params);


    /**
     * 获取医生主页信息
     * <p>
     * 后台接口：/doctor/home
     */
    @GET("/doctor/home")
    Observable<HttpResponse<DoctorHomeBean>> getDoctorHome(
            @QueryMap Map<String, String> params);

    /**
     * 获取患者锦旗列表
     * <p>
     * 后台接口：/yl/gifts-pennant/gifts-pennant-list
     */
    @GET("/yl/gifts-pennant/gifts-pennant-list")
    Observable<HttpResponse<List<PennantInfoBean>>> getPennantList(
            @QueryMap Map<String, String> params);

    /**
     * 搜索所有开通服务的医生
     * <p>
     * retrofit2异步
     * <p>
     * 后台接口：v1/search/doctor
     */
    @GET("v1/search/doctor")
    Call<HttpResponse<List<PrescribeDoctorBean>>> searchPrescribeDoctorCall(
            @QueryMap Map<String, String> params);

    /**
     * 获取医生号源数
     * <p>
     * 后台接口：/so/doctor-line-nums
     */
    @GET("/so/doctor-line-nums")
    Observable<HttpResponse<List<DoctorLineNums>>> getDoctorLineNums(
            @QueryMap Map<String, String> params);

    /**
     * 获取当前排班
     * <p>
     * 后台接口：/yl/visit/scheduling
     */
    @GET("/yl/visit/scheduling")
    Observable<HttpResponse<List<DoctorSchedulingBean>>> getScheduling(
            @QueryMap Map<String, String> params);

    /**
     * 购买锦旗
     * <p>
     * 后台接口：/yl/gifts-pennant/gifts-pennant
     */
    @FormUrlEncoded
    @POST("/yl/gifts-pennant/gifts-pennant")
    Observable<HttpResponse<PayInfoBean.Payment>> payPennant(
            @FieldMap Map<String, String> params);

    /**
     * 创建预约单
     * <p>
     * 后台接口：/yl/visit-order/create
     */
    @GET("/yl/visit-order/create")
    Observable<HttpResponse<AppointmentAffirmActivity.OrderBean>> createVisitOrder(@QueryMap Map<String, Object> params);
}
