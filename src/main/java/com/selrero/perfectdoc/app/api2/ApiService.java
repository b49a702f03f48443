/*
 * Declares the Retrofit endpoints the app calls for orders, visit and consult orders, health
 * records, comments, messages, cart and account updates. Each method becomes one HTTP request;
 * those returning Observable are consumed through RxJava, and those returning Call are run by the
 * caller with execute or enqueue. Most take a plain string map, so the caller must supply the
 * exact parameter names the server expects. Every response body is parsed into an HttpResponse
 * that wraps the bean named in the return type.
 */
package com.selrero.perfectdoc.app.api2;

import com.selrero.perfectdoc.app.me.bean.AdviceDetailBean;
import com.selrero.perfectdoc.app.me.bean.CaseDetailBean;
import com.selrero.perfectdoc.app.me.bean.CommentTagListBean;
import com.selrero.perfectdoc.app.me.bean.ConsultOrderBean;
import com.selrero.perfectdoc.app.me.bean.CountBean;
import com.selrero.perfectdoc.app.me.bean.DistributorBean;
import com.selrero.perfectdoc.app.me.bean.EditPhoneStatusBean;
import com.selrero.perfectdoc.app.me.bean.FollowUpBean;
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean;
import com.selrero.perfectdoc.app.me.bean.ManagementBean;
import com.selrero.perfectdoc.app.me.bean.MedicineCountBean;
import com.selrero.perfectdoc.app.me.bean.MsgNewsCount;
import com.selrero.perfectdoc.app.me.bean.NewsListBean;
import com.selrero.perfectdoc.app.me.bean.OrderStateBean;
import com.selrero.perfectdoc.app.me.bean.PayInfoBean;
import com.selrero.perfectdoc.app.me.bean.PrescriMedicineBean;
import com.selrero.perfectdoc.app.me.bean.PrescriMedicineListBean;
import com.selrero.perfectdoc.app.me.bean.PrescripBean;
import com.selrero.perfectdoc.app.me.bean.ShoppingNumBean;
import com.selrero.perfectdoc.app.me.bean.VisitOrderBean;
import com.selrero.perfectdoc.app.me.bean.VisitOrderListBean;
import com.selrero.perfectdoc.app.me.fragment.order.EvaluateDialogFragment;
import com.selrero.perfectdoc.data.bean.EvaluateDetailV2;
import com.selrero.perfectdoc.data.bean.VisitOrderStateBean;
import com.selrero.perfectdoc.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**
     * Retrofit leaves query parameters whose value is null out of the URL, so a null token sends
     * no member_login_token at all.
     */
    @GET("order/ordercount")
    Observable<HttpResponse<MedicineCountBean>> getOrderCount(
            @Query("member_login_token") String userToken);

    /**
     * 获取卡状态
     */
    @GET("account/card/get-card-status")
    Observable<HttpResponse<HealthRecordBean>> getCardStatus(
            @Query("realname") String realname,
            @Query("id_card") String idCard,
            @Query("is_real") String isReal,
            @Query("user_id") String userID,
            @Query("type") String type);

    /**
     * Returns a Call instead of an Observable, so the caller chooses between a blocking execute
     * and an async enqueue. Retrofit requires FormUrlEncoded for FieldMap and rejects a map that
     * holds a null key or value.
     */
    @FormUrlEncoded
    @POST("user/authorization")
    Call<HttpResponse<Object>> authorizeUser(
            @FieldMap Map<String, String> map);

    /**
     * Same path as getManagementStatus, but sent as a form POST and parsed into a different bean.
     */
    @FormUrlEncoded
    @POST("user/isdistributor")
    Observable<HttpResponse<DistributorBean>> getDistributor(
            @Field("member_login_token") String token);

    /**
     * A path that starts with a slash replaces the whole path of the base URL, while one without a
     * slash is appended to it. With a base path of /api/, this becomes /v1/consult-order/list, but
     * v1/interrogation/list becomes /api/v1/interrogation/list.
     */
    @FormUrlEncoded
    @POST("/v1/consult-order/list")
    Observable<HttpResponse<ConsultOrderBean>> getConsultOrderList(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/v1/consult-order/order-query")
    Observable<HttpResponse<ConsultOrderBean>> queryConsultOrder(
            @FieldMap Map<String, String> map);


    /**
     * Parses the data field as a single nested ConsultOrder, not the wrapper used by the two calls
     * above.
     */
    @FormUrlEncoded
    @POST("/v1/consult-order/detail")
    Observable<HttpResponse<ConsultOrderBean.ConsultOrder>> getConsultOrderDetail(
            @FieldMap Map<String, String> map);

    /**
     * The data field must be a JSON array for this type to parse.
     */
    @FormUrlEncoded
    @POST("/yl/patient/update-mobile")
    Observable<HttpResponse<List<Object>>> updateMobile(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/yl/patient/update-nickname")
    Observable<HttpResponse<Object>> updateNickname(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/yl/feedback/create")
    Observable<HttpResponse<Object>> createFeedback(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/interrogation/list")
    Observable<HttpResponse<List<HealthRecordBean>>> getHealthRecordList(
            @FieldMap Map<String, String> map);

    @GET("/yl/diagnosis-case/case-info")
    Observable<HttpResponse<CaseDetailBean>> getCaseDetail(
            @Query("case_id") String caseId);

    @GET("/pharmaceuticalCare/Drugreturnvisit/getReturnVisitsCount")
    Observable<HttpResponse<FollowUpBean>> getFollowUpCount(
            @QueryMap Map<String, String> map);

    @GET("v1/mass-message/unreadcount")
    Call<HttpResponse<MsgNewsCount>> getUnreadMsgCount(
            @QueryMap Map<String, String> map);

    /**
     * Shares its endpoint with getOrderState; this form is for callers that need a Call, and that
     * one is for RxJava chains.
     */
    @GET("order/myindexordertotal")
    Call<HttpResponse<OrderStateBean>> getOrderStateCall(
            @QueryMap Map<String, String> param);

    @GET("user/isdistributor")
    Call<HttpResponse<ManagementBean>> getManagementStatus(
            @QueryMap Map<String, String> param);

    @GET("order/myindexordertotal")
    Observable<HttpResponse<OrderStateBean>> getOrderState(
            @QueryMap Map<String, String> param);

    @GET("/yl/visit-order/payment")
    Observable<HttpResponse<PayInfoBean>> getPayInfo(
            @QueryMap Map<String, String> param);

    @GET("/yl/visit-order/detail")
    Observable<HttpResponse<VisitOrderBean>> getVisitOrderDetail(
            @QueryMap Map<String, String> param);

    @GET("/yl/visit-order/list")
    Observable<HttpResponse<VisitOrderListBean>> getVisitOrderList(
            @QueryMap Map<String, String> param);

    /**
     * A relative path, so it resolves under the base URL's path, unlike the slash-prefixed
     * visit-order calls.
     */
    @GET("v1/prescription/recipe-list")
    Observable<HttpResponse<List<PrescripBean>>> getPrescripList(
            @QueryMap Map<String, String> param);

    @GET("cart/getcartnum")
    Call<HttpResponse<ShoppingNumBean>> getCartNum(
            @QueryMap Map<String, String> param);

    @GET("recipel/getpagelist")
    Observable<HttpResponse<PrescriMedicineListBean>> getPrescriMedicineList(
            @QueryMap Map<String, String> param);

    @GET("recipel/getinfo")
    Observable<HttpResponse<PrescriMedicineBean>> getPrescriMedicineInfo(
            @QueryMap Map<String, String> param);

    @GET("/patient/user-privacy")
    Observable<HttpResponse<List<CountBean>>> getPrivacyList(
            @QueryMap Map<String, String> param);

    @GET("/yl/comment/is-comment")
    Observable<HttpResponse<EvaluateDialogFragment.CommentStatusBean>> getCommentStatus(
            @QueryMap Map<String, String> param);

    @GET("/yl/comment/get-comment-tag")
    Observable<HttpResponse<CommentTagListBean>> getCommentTags(
            @QueryMap Map<String, String> param);

    @GET("/yl/comment/is-comments")
    Observable<HttpResponse<List<EvaluateDetailV2>>> getCommentDetails(
            @QueryMap Map<String, String> param);

    /**
     * Sent as a form POST despite the get in its name; the map becomes the request body.
     */
    @FormUrlEncoded
    @POST("/yl/patient/edit-mobile-status")
    Observable<HttpResponse<EditPhoneStatusBean>> getPhoneEditStatus(
            @FieldMap Map<String, String> param);

    @GET("v1/mass-message/index")
    Call<HttpResponse<NewsListBean>> getNewsList(
            @QueryMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/yl/comment/add-comment")
    Observable<HttpResponse<CommentTagListBean>> addComment(
            @FieldMap Map<String, String> param);

    /**
     * The refund is triggered by a GET with query parameters, so the map's values appear in the
     * URL.
     */
    @GET("/yl/visit-order/refund")
    Observable<HttpResponse<Object>> refundVisitOrder(
            @QueryMap Map<String, String> param);

    @GET("/yl/visit-order/get-order-status")
    Observable<HttpResponse<List<VisitOrderStateBean>>> getVisitOrderStatus(
            @QueryMap Map<String, String> param);

    @FormUrlEncoded
    @POST("v1/interrogation/edit")
    Observable<HttpResponse<HealthRecordBean>> editHealthRecord(
            @FieldMap Map<String, String> param);

    @GET("v1/interrogation/get-br")
    Observable<HttpResponse<HealthRecordBean>> getBrHealthRecord(
            @QueryMap Map<String, String> param);

    /**
     * Deletion also goes through GET, and the response data is left untyped as Object.
     */
    @GET("v1/interrogation/del")
    Observable<HttpResponse<Object>> deleteInterrogation(
            @QueryMap Map<String, String> param);

    /**
     * Takes a single user id instead of a map; a null id sends no user_id.
     */
    @GET("/yl/visit-order/no-see")
    Observable<HttpResponse<CountBean>> getNoSeeVisitCount(
            @Query("user_id") String userId);

    @GET("v1/mass-message/view")
    Call<HttpResponse<AdviceDetailBean>> getAdviceDetail(
            @QueryMap Map<String, String> param);

}
