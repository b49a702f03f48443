/*
 * Declares the circle, post and comment endpoints, mixing Retrofit Calls with RxJava Observables.
 * A Call does nothing until the caller runs execute or enqueue, and it can be cancelled; an
 * Observable sends its request when subscribed. Most requests take a caller-built map whose
 * entries become query or form parameters, so the parameter names are decided by the callers.
 * Paths with a leading slash resolve against the host root and drop any path segment in the base
 * URL.
 */
package com.selrero.perfectdoc.api.home;

import com.selrero.perfectdoc.data.bean.home.CircleDetailsBean;
import com.selrero.perfectdoc.data.bean.home.CommentBean;
import com.selrero.perfectdoc.data.bean.home.ReplyDetailBean;
import com.selrero.perfectdoc.data.bean.home.circle.CircleHotBean;
import com.selrero.perfectdoc.http.HttpResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface CircleApi {
    /**
     * 评论列表
     */
    @GET("/comment/list")
    Call<HttpResponse<CommentBean>> getComments(@QueryMap Map<String, String> params);

    /**
     * 帖子详情
     */
    @GET("/pindex-circle-post/post-detail")
    Call<HttpResponse<CircleDetailsBean>> getPostDetail(@QueryMap Map<String, String> params);

    /**
     * 添加评论
     */
    @FormUrlEncoded
    @POST("/comment/add")
    Call<HttpResponse<Object>> addComment(@FieldMap Map<String, String> params);

    /**
     * 帖子点赞
     */
    @GET("/pindex-circle-post/update-post-likes")
    Call<HttpResponse<Object>> updatePostLikes(@QueryMap Map<String, String> params);

    /**
     * 获取回复列表
     */
    @GET("/comment/reply")
    Call<HttpResponse<ReplyDetailBean>> getReplyDetail(@QueryMap Map<String, String> params);

    /**
     * 热门圈子
     */
    @GET("/circle/hot-list")
    Observable<HttpResponse<CircleHotBean>> getHotCircles(@QueryMap Map<String, String> params);

    /**
     * 创建昵称
     */
    @FormUrlEncoded
    @POST("/pindex-nickname/create-nick")
    Call<HttpResponse<Object>> createNickname(@FieldMap Map<String, String> params);

    /**
     * Relative path, so unlike the leading-slash routes above it is appended to the base URL's
     * path; both hot-circle calls decode into CircleHotBean.
     */
    @GET("comment/get-circle-hot")
    Observable<HttpResponse<CircleHotBean>> getCircleHot(@QueryMap Map<String,String> circleHotMap);
}
