/*
 * Declares two groups of message endpoints: system messages under /papp/sys-message as form POSTs
 * returning Observables, and comment notifications as GETs returning Retrofit Calls that the
 * caller must execute or enqueue.
 */
package com.selrero.perfectdoc.api.home;

import com.selrero.perfectdoc.app.message.bean.InteractionListBean;
import com.selrero.perfectdoc.app.message.bean.MessageBodyType1;
import com.selrero.perfectdoc.app.message.bean.UnreadMessageListBean;
import com.selrero.perfectdoc.app.message.bean.UnreadNumBean;
import com.selrero.perfectdoc.http.HttpResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MessageApi {
    /**
     * Leading slash, so the route resolves at the host root, and uid travels as a form field in
     * the POST body.
     */
    @FormUrlEncoded
    @POST("/papp/sys-message/get-unread-count")
    Observable<HttpResponse<UnreadMessageListBean>> getUnreadMessageCount(@Field("uid") String uid);


    /**
     * 全部已读
     */
    @FormUrlEncoded
    @POST("/papp/sys-message/set-message-isread")
    Observable<HttpResponse<Object>> setMessageRead(@Field("uid") String uid,
                                           @Field("is_all") int is_all,
                                         @Field("message_id") String message_id,
                                           @Field("type") String type);

    /**
     * 获取消息列表
     */
    @FormUrlEncoded
    @POST("/papp/sys-message/get-message-list")
    Observable<HttpResponse<InteractionListBean>> getMessageList(@Field("uid") String uid,
                                                        @Field("type") String type,
                                                        @Field("page") String page);

    /**
     * 消息接口
     */
    @GET("comment/notification-unreadcount")          //未读消息数
        retrofit2.Call<HttpResponse<UnreadNumBean>>getUnreadNotificationCount(@QueryMap Map<String, String> params);

    /**
     * These Calls are independent of RxJava: nothing is sent until execute or enqueue, and a Call
     * can run only once, so a retry needs clone().
     */
    @GET("comment/notification")          //消息列表
        retrofit2.Call<HttpResponse<MessageBodyType1>>getNotifications(@QueryMap Map<String, String> params);

    /**
     * Marks notifications read with a GET carrying a query map rather than a POST; a null key or
     * value in the map makes Retrofit throw.
     */
    @GET("comment/notification-read")          //设置已读状态
        retrofit2.Call<HttpResponse<Object>>markNotificationsRead(@QueryMap Map<String, String> params);
}
