/*
 * Declares the evaluation endpoints for consultations: reading tags, checking whether a subject or
 * order was already evaluated, adding or submitting an evaluation, and listing past ones. Every
 * call returns a cold Observable over the shared HttpResponse wrapper, and every path is relative
 * to the base URL. Parameters are individual @Query or @Field values, so Retrofit leaves a null
 * argument out of the request rather than sending it empty.
 */
package com.selrero.perfectdoc.api.home;

import com.selrero.perfectdoc.app.im.bean.CommentIsBean;
import com.selrero.perfectdoc.app.im.bean.EvaluateDetailBean;
import com.selrero.perfectdoc.app.im.bean.EvaluateListBean;
import com.selrero.perfectdoc.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
public interface CommentApi {
    @GET("comment/comment_tag") //问诊标签
    Observable<HttpResponse<List<EvaluateDetailBean>>> getCommentTags(@Query("source_id") String source_id


    );

    @GET("comment/check_iscomment")//判断是否已经评价
    Observable<HttpResponse<CommentIsBean>> checkIsComment(@Query("user_id") String user_id,
                                                  @Query("subject_id") String subject_id


    );

    /**
     * Sends the whole evaluation, including the free-text content, as URL query parameters of a
     * GET, so Retrofit percent-encodes it into the URL; category_data travels as one string.
     */
    @GET("comment/add_comment")//添加评价
    Observable<HttpResponse<Object>> addComment(@Query("source_id") String source_id,
                                                    @Query("user_id") String user_id,
                                                    @Query("user_name") String user_name,
                                                    @Query("doctor_id") String doctor_id,
                                                    @Query("subject_id") String subject_id,
                                                    @Query("content") String content,
                                                    @Query("category_data") String category_data


    );

    @GET("comment/my_comment")//我的评价列表（评价详情）
    Observable<HttpResponse<EvaluateListBean>> getMyComments(@Query("user_id") String user_id,
                                              @Query("subject_id") String subject_id


    );

    @GET("comment/get-evaluate-details")
    Observable<HttpResponse<List<EvaluateDetailBean>>> getEvaluateDetails(@Query("comment_id") String comment_id);

    @GET("comment/get-evaluate-list")
    Observable<HttpResponse<EvaluateListBean>> getEvaluateList(@Query("form_from") String form_from, @Query("doctor_id") String doctor_id);

    @GET("comment/get-comment-status")
    Observable<HttpResponse<CommentIsBean>> getCommentStatus(@Query("order_id") String order_id, @Query("form_from") String form_from);

    @FormUrlEncoded
    @POST("comment/submit-evaluation")
    Observable<HttpResponse<Object>> submitEvaluation(@Field("doctor_id") String doctor_id, @Field("from_id") String from_id, @Field("order_id") String order_id, @Field("content") String content, @Field("defeat_services") String defeat_services, @Field("defeat_service_value") String defeat_service_value, @Field("order_quality") String order_quality);
}
