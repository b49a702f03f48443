/*
 * Declares the endpoints behind the home and discovery screens: feeds, circles, doctor and
 * popular-science lists, medicine search, regions, subscriptions, location and user updates. Every
 * call returns a cold Observable over HttpResponse. Paging is not uniform: some methods take an
 * int page, some a string page, some a string offset and some page_ration, and each value is sent
 * as given. Some routes are declared more than once with different parameters, so callers choose a
 * method by the query keys they need.
 */
package com.selrero.perfectdoc.api.home;

import com.selrero.perfectdoc.app.home.home.yl.bean.HomeMedicineCategoryBean;
import com.selrero.perfectdoc.app.home.home.yl.bean.HomeMedicineResultBean;
import com.selrero.perfectdoc.app.home.home.yl.bean.ServiceLogBean;
import com.selrero.perfectdoc.data.bean.HomeResult;
import com.selrero.perfectdoc.data.bean.home.HomeDoctorBean;
import com.selrero.perfectdoc.data.bean.home.HomeFlowBean;
import com.selrero.perfectdoc.data.bean.home.HomeKepuBean;
import com.selrero.perfectdoc.data.bean.home.LocationLeftBean;
import com.selrero.perfectdoc.data.bean.home.XiaoeLoginBean;
import com.selrero.perfectdoc.data.bean.home.XiaoeRegisteredBean;
import com.selrero.perfectdoc.data.bean.home.circle.CircleData;
import com.selrero.perfectdoc.data.bean.home.circle.CircleFragmentListBean;
import com.selrero.perfectdoc.data.bean.home.circle.CircleTabBean;
import com.selrero.perfectdoc.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface HomeApi {
    /**
     * Same /yl/doctor/service-log route as the suspend getServiceLog in ServiceLogApi; this
     * variant returns an RxJava Observable and takes no parameters.
     */
    @GET("/yl/doctor/service-log")
        //服务记录
    Observable<HttpResponse<List<ServiceLogBean>>> getServiceLogs();


    @GET("circle/circle-index")
    Observable<HttpResponse<CircleTabBean>> getCircleTabs(@Query("user_id") String user_id);

    //好友动态
    @GET("patient/feed")
    Observable<HttpResponse<List<HomeFlowBean>>> getFeed(@Query("user_id") String user_id, @Query("page") int page);

    /**
     * 圈子内动态
     */
    @GET("patient/circle-feed")
    Observable<HttpResponse<List<HomeFlowBean>>> getCircleFeed(@Query("user_id") String user_id,
                                                      @Query("page") int page,
                                                      @Query("circle_id") String circle_id,
                                                      @Query("order") String order);


    /**
     * Loads one circle's index for a user; getCircleData returns the same CircleData type but is
     * driven by ifbpage and ifspage instead of a circle id.
     */
    @GET("patient/circle-index")
    Observable<HttpResponse<CircleData>> getCircleIndex(@Query("user_id") String user_id,
                                               @Query("circle_id") String circle_id);

    /**
     * limit and page are strings here while the feed calls take page as an int; Retrofit writes
     * both as plain decimal text in the query.
     */
    @GET("patient/kepu")
    Observable<HttpResponse<HomeKepuBean>> getKepuList(@Query("cid") String cid,
                                              @Query("limit") String limit,
                                              @Query("page") String page);



    /**
     * Form POST whose field names differ from the Java names: templateId is sent as template_id,
     * userId as user_id and onliveId as onlive_id.
     */
    @FormUrlEncoded
    @POST("subscribe/save-subscribe")
    Observable<HttpResponse<Object>> saveSubscribe(@Field("type") String type,
                                          @Field("template_id") String templateId,
                                          @Field("user_id") String userId,
                                          @Field("onlive_id") String onliveId);

    //小鹅通功能
    @FormUrlEncoded
    @POST("/yl/xiaoe-tech/login")
    Observable<HttpResponse<XiaoeLoginBean>> loginXiaoe(@FieldMap Map<String, String> options);

    /**
     * 获取范围地区
     */
    @GET("region/list")
    Observable<HttpResponse<List<LocationLeftBean>>> getRegions();

    /**
     * 首页
     */
    @GET("patient/index")
    Observable<HttpResponse<HomeResult>> getHomeResult(@Query("user_id") String userId);

    /**
     * 发现
     */
    @GET("circle/home")
    Observable<HttpResponse<List<CircleFragmentListBean>>> getCircleFragments(@Query("user_id") String userId,
                                                                     @Query("page") int page);

    /**
     * Same patient/index route as getHomeResult but adds uc_login_key; both decode HomeResult, so
     * the extra key changes only what the server receives.
     */
    @GET("patient/index")
    Observable<HttpResponse<HomeResult>> getHomeIndexByLoginKey(@Query("user_id") String user_id,
                                                       @Query("uc_login_key") String login_key);

    /**
     * getDoctorListPage hits the same patient/doctor route without limit; here a null limit would
     * likewise be left out of the URL.
     */
    @GET("patient/doctor")
    Observable<HttpResponse<HomeDoctorBean>> getDoctorList(@Query("cid") String cid,
                                                  @Query("limit") String limit,
                                                  @Query("page") String page);

    @GET("search/productpagelist")
    Observable<HttpResponse<HomeMedicineResultBean>> searchMedicines(@QueryMap() Map<String, String> options);

    @GET("productcategory/getlist")
    Observable<HttpResponse<List<HomeMedicineCategoryBean>>> getMedicineCategories(@Query("pid") String pid);


    @GET("patient/doctor")
    Observable<HttpResponse<HomeDoctorBean>> getDoctorListPage(@Query("cid") String cid, @Query("page") String page);

    @FormUrlEncoded
    @POST("papp/user/update")
    Observable<HttpResponse<Object>> updateUserInfo(@FieldMap Map<String, String> options);


    @FormUrlEncoded
    @POST("/yl/xiaoe-tech/is-registered")
    Observable<HttpResponse<XiaoeRegisteredBean>> isXiaoeRegistered(@FieldMap Map<String, String> options);


    /**
     * Pages the feed with a form POST, whereas getFeed uses a GET with an int page; both return
     * lists but of different bean types.
     */
    @FormUrlEncoded
    @POST("patient/get-feed")
    Observable<HttpResponse<List<CircleFragmentListBean>>> getFeedList(@FieldMap Map<String, String> options);

    @GET("patient/get-circle-data")
    Observable<HttpResponse<CircleData>> getCircleData(@Query("ifbpage") String ifbpage, @Query("ifspage") String ifspage);

    @FormUrlEncoded
    @POST("patient/send-onlive-message")
    Observable<HttpResponse<Object>> sendOnliveMessage(@Field("type") String type, @Field("action") String action, @Field("user_type") String user_type, @Field("uid") String uid);

    /**
     * Types differ across the flow calls: here fromtype is an int and page_ration a string, while
     * getHomeFlowPage takes page_ration as an int.
     */
    @GET("patient/get-home-flow")
    Observable<HttpResponse<List<HomeFlowBean>>> getHomeFlow(@Query("fromid") String fromid, @Query("fromtype") int fromtype, @Query("org_id") String org_id, @Query("page_ration") String page_ration);

    @GET("patient/get-home-flow-page")
    Observable<HttpResponse<List<HomeFlowBean>>> getHomeFlowPage(@Query("org_id") String org_id, @Query("page_ration") int page_ration);

    @GET("patient/get-home-doctors")
    Observable<HttpResponse<HomeDoctorBean>> getHomeDoctors(@Query("org_id") String org_id, @Query("offset") String offset);

    @GET("patient/get-home-doctors-by-department")
    Observable<HttpResponse<HomeDoctorBean>> getHomeDoctorsByDepartment(@Query("org_id") String org_id, @Query("department_id") String department_id, @Query("offset") String offset);

    @GET("patient/get-location-list")
    Observable<HttpResponse<List<LocationLeftBean>>> getLocationList();

    /**
     * No leading slash despite the yl prefix, so unlike the /yl routes above it resolves under the
     * base URL's path rather than at the host root.
     */
    @FormUrlEncoded
    @POST("yl/patient/save-location")
    Observable<HttpResponse<Object>> saveLocation(@FieldMap Map<String, String> options);

    @GET("patient/get-circle-fragment-list")
    Observable<HttpResponse<List<CircleFragmentListBean>>> getCircleFragmentList(@Query("org_id") String org_id, @Query("page_ration") int page_ration);

    @FormUrlEncoded
    @POST("patient/submit-home-form")
    Observable<HttpResponse<Object>> submitHomeForm(@FieldMap Map<String,String> paramsMap);
}
