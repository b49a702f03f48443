/*
 * Declares the consultation message-count endpoints and a questionnaire status check. The count
 * read and the deduction both post doctor_id and user_id as form fields and decode the same
 * MessageCountBean, so the deduction's reply can be handled the same way as the read. All three
 * paths start with a slash and resolve at the host root, and the status check takes a query map
 * whose null keys or values make Retrofit throw.
 */
package com.selrero.perfectdoc.api.home;

import com.selrero.perfectdoc.data.bean.ConsultFormStateBean;
import com.selrero.perfectdoc.data.bean.MessageCountBean;
import com.selrero.perfectdoc.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ConsultMessageApi {
    /**
     * 获取问诊消息数量
     */
    @FormUrlEncoded
    @POST("/yl/consult-message/get-message-num")
        Observable<HttpResponse<MessageCountBean>>getMessageCount(@Field("doctor_id") String doctorId,
                                                         @Field("user_id") String user_id
    );

    /**
     * 问卷提交状态接口
     */
    @GET("/yl/questionnaire/get-submit-status")
    Observable<HttpResponse<List<ConsultFormStateBean>>> getQuestionnaireStatus(@QueryMap Map<String, String> params);

    /**
     * 扣减问诊消息数量
     */
    @FormUrlEncoded
    @POST("/yl/consult-message/deductions-message-num")
        Observable<HttpResponse<MessageCountBean>>deductMessageCount(@Field("doctor_id") String doctor_id,
                                                            @Field("user_id") String user_id);
}
