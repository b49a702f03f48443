package com.selrero.perfectdoc.api.home;

import com.selrero.perfectdoc.app.im.bean.CommentIsBean;
import com.selrero.perfectdoc.app.im.bean.EvaluateDetailBean;
import com.selrero.perfectdoc.app.im.bean.EvaluateListBean;
import com.selrero.perfectdoc.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Every path here lacks a leading slash, so each one resolves relative to the Retrofit base URL's
 * own path.
 */
public interface CommentApi {
    /**
     * The server returns the tags as a list, and source_id selects which set of tags comes back.
     */
    @GET("comment/comment_tag") //问诊标签
    Observable<HttpResponse<List<EvaluateDetailBean>>> getCommentTags(@Query("source_id") String source_id


    );

    @GET("comment/check_iscomment")//判断是否已经评价
    Observable<HttpResponse<CommentIsBean>> checkIsComment(@Query("user_id") String user_id,
                                                  @Query("subject_id") String subject_id


    );

    /**
     * This call adds a comment but is a GET, so content and category_data travel URL-encoded in
     * the query string. Any null argument is left out of the URL.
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

    /**
     * This call uses the same user_id and subject_id pair as checkIsComment, but returns the full
     * list bean.
     */
    @GET("comment/my_comment")//我的评价列表（评价详情）
    Observable<HttpResponse<EvaluateListBean>> getMyComments(@Query("user_id") String user_id,
                                              @Query("subject_id") String subject_id


    );


}
