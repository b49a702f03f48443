/*
 * Declares the live-stream endpoints: banned-word list and submission, live and playback lists,
 * preorders, carousel and room details, plus a friend list. Most calls decode into the
 * HttpResponse wrapper, but getUserList yields a plain Object from the configured converter.
 */
package com.selrero.perfectdoc.api.home;

import com.selrero.perfectdoc.app.home.home.yl.bean.LiveNoticeBean;
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveNoticeDetailsBean;
import com.selrero.perfectdoc.app.home.home.yl.bean.LivePlayBackBean;
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveRoomDetail;
import com.selrero.perfectdoc.data.bean.home.HomeCustomBean;
import com.selrero.perfectdoc.http.HttpResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LiveApi {
    @GET("/pat/illegal/nape")
        //违禁词
    Observable<HttpResponse<Map<String, String>>> getIllegalNape();


    @GET("/pat/live/playback-class")
        //回播列表
    Observable<HttpResponse<ArrayList<LiveNoticeBean>>> getPlaybackClasses(@Query("business_id") String business_id);



    @GET("/pat/live/list")
        //直播列表
    Observable<HttpResponse<ArrayList<LiveNoticeBean>>> getLiveList(@Query("business_id") String business_id,
                                                           @Query("user_id") String user_id);

    /**
     * Preorder, banned-word submission and the detail calls pass caller-built maps, and Retrofit
     * throws on a null key or value in any of them.
     */
    @FormUrlEncoded
    @POST("/pat/live/preorder")
        //直播预约
    Observable<HttpResponse<Object>> preorderLive(@FieldMap Map<String, String> options);

    @GET("/pat/live/carousel")
        //直播轮播图列表
    Observable<HttpResponse<ArrayList<HomeCustomBean>>> getLiveCarousel(@Query("business_id") String business_id);

    @GET("/pat/live/notice")
        //直播详情
    Observable<HttpResponse<LiveNoticeDetailsBean>> getLiveNotice(@QueryMap Map<String, String> options);

    @FormUrlEncoded
    @POST("/pat/illegal/put")
        //提交违禁词
    Observable<HttpResponse<Object>> putIllegal(@FieldMap Map<String, String> options);

    /**
     * Returns Observable<Object> with no HttpResponse wrapper, so the caller must inspect or cast
     * the decoded object itself; the path is under /front rather than /pat.
     */
    @GET("/front/userlistExternal")
        //好友列表
    Observable<Object> getUserList(@QueryMap Map<String, String> options);

    /**
     * The only relative path in this interface, so it resolves under the base URL path while the
     * /pat routes resolve at the host root.
     */
    @GET("pat/live/detail")
        //直播间详情
    Observable<HttpResponse<LiveRoomDetail>> getLiveDetail(@QueryMap Map<String, String> options);


    @GET("/pat/live/playback")
        //回放详情
    Observable<HttpResponse<LivePlayBackBean>> getLivePlayback(@QueryMap Map<String, String> options);
}
