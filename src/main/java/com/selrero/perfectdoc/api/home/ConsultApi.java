/*
 * Declares the consultation endpoints: order lookups and lists, video consult control, doctor and
 * member info, coupons, drug orders and server-side conversation state. Every method returns a
 * cold RxJava Observable over the HttpResponse wrapper, so nothing is sent until a subscriber
 * attaches, and failures arrive through onError. Paths starting with a slash resolve against the
 * host root, while the rest resolve under the base URL path. Some routes are declared twice with
 * different result types or parameter sets, so callers pick the method whose decoded shape they
 * expect.
 */
package com.selrero.perfectdoc.api.home;

import com.selrero.perfectdoc.app.doctor.bean.ServedDoctorBean;
import com.selrero.perfectdoc.app.me.bean.CommentTagAllBean;
import com.selrero.perfectdoc.data.bean.ChatInteractionBean;
import com.selrero.perfectdoc.data.bean.ChatInteractionSetBean;
import com.selrero.perfectdoc.data.bean.ConsulationOrderBean;
import com.selrero.perfectdoc.data.bean.ConsulationResult;
import com.selrero.perfectdoc.data.bean.CouponResult;
import com.selrero.perfectdoc.data.bean.DoctorInfo;
import com.selrero.perfectdoc.data.bean.LastOrderResult;
import com.selrero.perfectdoc.data.bean.MedicineDetailBean;
import com.selrero.perfectdoc.data.bean.MedicineOrderStateBean;
import com.selrero.perfectdoc.data.bean.MyDoctorInfoBean;
import com.selrero.perfectdoc.data.bean.RXDetailBean;
import com.selrero.perfectdoc.data.bean.ServerConversationBean;
import com.selrero.perfectdoc.data.bean.VideoAcceptResult;
import com.selrero.perfectdoc.data.bean.VideoOrderInfo;
import com.selrero.yx_im_trtc.trtc.data.bean.PatientVideoSendResult;
import com.selrero.perfectdoc.data.bean.VipInfoResult;
import com.selrero.perfectdoc.data.bean.WaitAskMsgResult;
import com.selrero.perfectdoc.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ConsultApi {
    /**
     * 发起问诊规则
     */
    @GET("v1/consult/consult-initiate-rule")
    Observable<HttpResponse<LastOrderResult>> getConsultInitiateRule(@Query("doctorId") String doctorId,
                                                          @Query("userId") String userId);

    /**
     * Leading slash, so the base URL path is dropped and this resolves at the host root; a null id
     * is left out of the query string rather than sent empty.
     */
    @GET("/v1/prescription/getrecipe")
    Observable<HttpResponse<RXDetailBean>> getRecipeDetail(@Query("recipe_id") String recipe_id,
                                                  @Query("user_id") String user_id,
                                                  @Query("doctor_id") String doctor_id);


    /**
     * 获取最新会诊记录
     */
    @GET("v1/consult/getorderbyuser")
    Observable<HttpResponse<List<ConsulationOrderBean>>> getOrdersByUser(@Query("user_id") String userId,
                                                                @Query("page") String page,
                                                                @Query("pagesize") String pageSize,
                                                                @Query("doctorIds") String doctorId);

    /**
     * 获取所有问诊记录
     */
    @GET("v1/consult/getorderlist")
    Observable<HttpResponse<List<ConsulationResult>>> getConsultOrders(@Query("user_id") String userId,
                                                              @Query("status_map") String orderStatus,
                                                              @Query("page") String page,
                                                              @Query("pagesize") String pageSize,
                                                              @Query("doctorIds") String doctorIds);

    /**
     * Form POST that writes one conversation's flags to the server; is_unread, is_top and is_del
     * are passed as strings, so the caller decides how each flag value is written.
     */
    @FormUrlEncoded
    @POST("/yl/conversation/set")
    Observable<HttpResponse<Object>> setConversation(@Field("uid") String uid,
                                            @Field("conv_type") String conv_type,
                                            @Field("conv_id") String conv_id,
                                            @Field("is_unread") String is_unread,
                                            @Field("is_top") String is_top,
                                            @Field("is_del") String is_del);

    /**
     * 兑换会员
     */
    @GET("member/exchange")
    Observable<HttpResponse<List<String>>> exchangeMemberCode(@Query("uid") String user_id,
                                                     @Query("code") String bonu_num,
                                                     @Query("mobile") String mobile,
                                                     @Query("app_channel") String app_channel,
                                                     @Query("app_cid") String app_cid,
                                                     @Query("app_uuid") String app_uuid,
                                                     @Query("kefu_id") String kefu_id
    );


    /**
     * 获取医生信息
     */
    @GET("/yl/patient/mydoctor")
    Observable<HttpResponse<List<ServedDoctorBean>>> getServedDoctors(@QueryMap Map<String, String> options);

    /**
     * 新版专家问题描述文案
     */
    @GET("/v1/consult/chat-interactions-set")
        Observable<HttpResponse<List<ChatInteractionSetBean>>>getChatInteractionSettings();

    /**
     * 获取我的医生
     */
    @GET("v1/patient/mydoctor")
    Observable<HttpResponse<List<MyDoctorInfoBean>>> getMyDoctors(@Query("user_id") String uid);

    /**
     * 专家预问诊接口
     */
    @GET("/v1/consult/chat-interactions")
    Observable<HttpResponse<ChatInteractionBean>> getChatInteractions(@Query("orderId") String orderId,
                                                             @Query("lastMsg") String lastMsg);

    /**
     * 发送订单消息
     */
    @GET("/v1/onpage/sendmessage")
    Observable<HttpResponse<List<String>>> sendOnPageMessage(@Query("uid") String user_id,
                                                    @Query("message") String message,
                                                    @Query("order_sn") String number);

    /**
     * 结束视频
     */
    @GET("papp/consult-video-order/end-video")
    Observable<HttpResponse<List<String>>> endVideoConsult(@Query("order_id") String order_id,
                                                  @Query("stop_way") String stop_way,
                                                  @Query("is_system") String is_system,
                                                  @Query("time_expend") String time_expend);

    /**
     * 获取所有绑定是医生
     */
    @GET("/yl/patient/mydoctor")
    Observable<HttpResponse<List<ServedDoctorBean.DoctorInfo>>> getServedDoctorInfos(@QueryMap Map<String, String> options);

    /**
     * 获取会员信息
     */
    @GET("v1/user/member")
    Observable<HttpResponse<VipInfoResult>> getVipInfo(@Query("uid") String uid);

    /**
     * 获取新版医生详情
     */
    @GET("v1/doctor/info")
    Observable<HttpResponse<DoctorInfo>> getDoctorInfo(@Query("doctor_id") String doctor_id,
                                              @Query("user_id") String user_id);

    /**
     * Identifies the user by a login token in the query rather than a user id; bonus_type and
     * coupon_use_status narrow the total, and CouponResult is also what getCouponList decodes.
     */
    @GET("bonus/coupontotal")
    Observable<HttpResponse<CouponResult>> getCoupons(@Query("member_login_token") String member_login_token,
                                             @Query("bonus_type") String bonus_type,
                                             @Query("coupon_use_status") String coupon_use_status);

    @GET("/yl/drug-orders/get-status")
        //药品订单列表
    Observable<HttpResponse<List<MedicineOrderStateBean>>> getMedicineOrderStates(@QueryMap Map<String, String> params);

    /**
     * 根据orderno获取待回复消息
     */
    @GET("v1/consult/getorderbysn")
    Observable<HttpResponse<WaitAskMsgResult>> getWaitAskMessage(@Query("order_sn") String order_sn);

    /**
     * Ends the video order by order and user id only, whereas endVideoConsult also carries
     * stop_way, is_system and time_expend; both decode just a list of strings.
     */
    @GET("papp/consult-video-order/end-order")
    Observable<HttpResponse<List<String>>> endVideoOrder(@Query("order_id") String order_id,
                                                @Query("user_id") String user_id);


    /**
     * Decodes straight into the nested LastOrderResult.Consult type instead of the full
     * LastOrderResult that the initiate-rule and last-order calls return.
     */
    @GET("v1/consult/getconsultorderinfo")
    Observable<HttpResponse<LastOrderResult.Consult>> getConsultOrderInfo(@Query("order_sn") String order_sn,
                                                                 @Query("doctor_id") String doctor_id,
                                                                 @Query("user_id") String user_id);

    /**
     * Fetches TRTC video data for an order; the Java parameter named uuid is sent under the
     * order_id key.
     */
    @GET("papp/consult-video-order/trtc")
    Observable<HttpResponse<PatientVideoSendResult>> getVideoTrtc(@Query("order_id") String uuid);

    /**
     * This is a form POST that returns LastOrderResult. It is separate from the GET
     * consult-initiate-rule call, which returns LastOrderResult.
     */
    @FormUrlEncoded
    @POST("v1/consult-order/consult-ongoing")
    Observable<HttpResponse<LastOrderResult>> getConsultOngoing(@Field("doctor_id") String doctor_id, @Field("user_id") String user_id);

    /**
     * 新版获取待回复订单数量
     */
    @GET("v1/consult/getorderlist")
    Observable<HttpResponse<List<ConsulationResult>>> getConsultOrderListByStatus(@Query("user_id") String user_id,
                                                                         @Query("status_map") String status_map,
                                                                         @Query("page") String page);

    /**
     * Accepts a video order by order_id and returns VideoAcceptResult; as in getVideoTrtc, the
     * parameter named uuid becomes the order_id query key.
     */
    @GET("papp/consult-video-order/accept-video")
    Observable<HttpResponse<VideoAcceptResult>> acceptVideoOrder(@Query("order_id") String uuid);

    /**
     * Reads the server copy of the user's conversations from the same /yl/conversation route
     * family that setConversation writes to.
     */
    @GET("/yl/conversation/list")
    Observable<HttpResponse<List<ServerConversationBean>>> getServerConversations(@Query("uid") String uid);

    /**
     * 获取会诊评价业务列表
     */
    @GET("/yl/comment/index")
    Observable<HttpResponse<CommentTagAllBean>> getCommentTagIndex();

    /**
     * 视频咨询详情
     */
    @GET("papp/consult-video-order/view")
    Observable<HttpResponse<VideoOrderInfo>> getVideoOrderView(@Query("order_id") String orderId,
                                                      @Query("user_id") String user_id);

    /**
     * 药品订单详情
     * 获取药品订单详情
     */
    @GET("/yl/drug-orders/detail")
    Observable<HttpResponse<MedicineDetailBean>> getMedicineOrderDetail(@Query("order_sn") String orderSn);

    /**
     * Offset-based paging, unlike the page and pagesize pair used by getConsultOrders; all three
     * values are strings, so any number must be formatted by the caller.
     */
    @GET("v1/get-consultations")
    Observable<HttpResponse<List<ConsulationResult>>> getConsultations(@Query("form_from") String form_from, @Query("offset") String offset, @Query("uid") String uid);

    /**
     * Same parameters and result type as getLastOrderV2, so the two differ only in path and
     * callers can switch without changing how they decode; the query keys here are doctorid and
     * formfrom without underscores.
     */
    @GET("v1/get-last-order")
    Observable<HttpResponse<LastOrderResult>> getLastOrder(@Query("doctorid") String doctorid, @Query("formfrom") String formfrom);

    @GET("v1/get-last-order-v2")
    Observable<HttpResponse<LastOrderResult>> getLastOrderV2(@Query("doctorid") String doctorid, @Query("formfrom") String formfrom);

    /**
     * Looks up waiting messages by user id, while getWaitAskMessage looks them up by order number;
     * both decode into WaitAskMsgResult.
     */
    @GET("v1/get-wait-ask-msg")
    Observable<HttpResponse<WaitAskMsgResult>> getWaitAskMsg(@Query("uid") String uid);

    /**
     * Returns a plain list of strings chosen by form_from and order_type for the given uid.
     */
    @GET("v1/get-consult-strings")
    Observable<HttpResponse<List<String>>> getConsultStrings(@Query("form_from") String form_from, @Query("order_type") String order_type, @Query("uid") String uid);

    /**
     * Pages with an explicit start index and count, both sent as strings, while state and
     * order_type filter the consultations.
     */
    @GET("v1/get-consultations-by-state")
    Observable<HttpResponse<List<ConsulationResult>>> getConsultationsByState(@Query("user_id") String user_id, @Query("order_type") String order_type, @Query("state") String state, @Query("fetch_start_index") String fetch_start_index, @Query("fetch_count") String fetch_count);

    /**
     * Queries orders by doctor rather than by user; mod, distime and categary are forwarded
     * verbatim as query keys.
     */
    @GET("v1/get-consultation-orders")
    Observable<HttpResponse<List<ConsulationOrderBean>>> getConsultationOrders(@Query("doctor_id") String doctor_id, @Query("mod") String mod, @Query("distime") String distime, @Query("categary") String categary);

    /**
     * Keys the chat interaction by uid and qa_id, whereas getChatInteractions on the root-level
     * /v1 path keys it by orderId and lastMsg; both yield ChatInteractionBean.
     */
    @GET("v1/get-chat-interaction")
    Observable<HttpResponse<ChatInteractionBean>> getChatInteraction(@Query("uid") String uid, @Query("qa_id") String qa_id);

    /**
     * Coupon list filtered by status and form_from; shares CouponResult with getCoupons but
     * identifies the user by uid instead of a login token.
     */
    @GET("v1/get-coupon-list")
    Observable<HttpResponse<CouponResult>> getCouponList(@Query("uid") String uid, @Query("status") String status, @Query("form_from") String form_from);

    @GET("v1/get-member-center-list")
    Observable<HttpResponse<List<String>>> getMemberCenterList(@Query("uid") String uid, @Query("form_from") String form_from, @Query("status") String status, @Query("order_action") String order_action, @Query("order") String order, @Query("offset") String offset, @Query("limit") String limit);
}
