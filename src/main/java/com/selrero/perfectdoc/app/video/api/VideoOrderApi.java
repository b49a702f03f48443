/*
 * Declares two paged order-list requests. Each takes a user id, page number and page size as query
 * parameters and returns an Observable list of VideoOrder.
 */
package com.selrero.perfectdoc.app.video.api;

import com.selrero.perfectdoc.app.video.bean.VideoOrder;
import com.selrero.perfectdoc.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @Description: 视频问诊订单列表
 */
public interface VideoOrderApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, unlike the relative path below.
     */
    @GET("/v1/video/list")
    Observable<HttpResponse<List<VideoOrder>>> getVideoList(@Query("user_id") String userId, @Query("page") int page, @Query("pagesize") int pagesize);

    @GET("papp/consult-video-order/index")
    Observable<HttpResponse<List<VideoOrder>>> getOrderList(@Query("user_id") String userId, @Query("page") int page, @Query("pagesize") int pagesize);
}
