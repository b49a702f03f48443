/*
 * Retrofit service for the consult flow: patient records, consult orders and their payment,
 * question types, image upload, order payment adjustment, doctor info and prescription
 * applications. Several endpoints are declared twice, once returning an RxJava Observable and once
 * a retrofit2.Call, so callers can choose reactive or enqueue-style use. Form posts use
 * @FormUrlEncoded with @Field or @FieldMap, and the image upload uses @Multipart with a list of
 * prebuilt parts.
 */
package com.selrero.perfectdoc.app.consult.net;

import com.selrero.perfectdoc.app.questions.bean.AskQuestionBean;
import com.selrero.perfectdoc.app.questions.bean.DoctorInfoBean;
import com.selrero.perfectdoc.app.questions.bean.ImageBean;
import com.selrero.perfectdoc.app.questions.bean.PatientInfoBean;
import com.selrero.perfectdoc.data.bean.AskFeeOrderBean;
import com.selrero.perfectdoc.data.bean.AskQuestion2AgainPayBean;
import com.selrero.perfectdoc.data.bean.AskQuestion2PayBean;
import com.selrero.perfectdoc.data.bean.QueationTypeResult;
import com.selrero.perfectdoc.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * 咨询(发布问题) - 网络请求接口
 */
public interface QuestionApi {

    /**
     * This variant sends only user_id; the Call variant below posts to the same path with whatever
     * fields the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("v1/interrogation/list")
    Observable<HttpResponse<List<PatientInfoBean>>> getPatientList(
            @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("v1/interrogation/list")
    retrofit2.Call<HttpResponse<List<PatientInfoBean>>> getPatientListAsync(@FieldMap Map<String, String> map);


    /**
     * Fields come entirely from the caller's map; the interface adds none.
     */
    @FormUrlEncoded
    @POST("v1/interrogation/recent")
    retrofit2.Call<HttpResponse<PatientInfoBean>> getRecentPatient(
                                               @FieldMap Map<String, String> map);

    /**
     * editPatient and editPatientAsync share one path and differ only in returning a Call or an
     * Observable.
     */
    @FormUrlEncoded
    @POST("v1/interrogation/edit")
    retrofit2.Call<HttpResponse<PatientInfoBean>> editPatient(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/interrogation/edit")
    Observable<HttpResponse<PatientInfoBean>> editPatientAsync(@FieldMap Map<String, String> map);

    /**
     * The two no-pay-order methods share a path; the second also sends is_directional.
     */
    @FormUrlEncoded
    @POST("v1/consult-order/no-pay-order")
    Observable<HttpResponse<Object>> getNoPayOrder(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("v1/consult-order/no-pay-order")
    Observable<HttpResponse<Object>> getNoPayOrderDirectional(@Field("user_id") String userId, @Field("is_directional") String isDirectional);

    /**
     * The Java parameter source is sent as the form field new_source. This form also carries
     * is_real, which the create-call variant does not.
     */
    @FormUrlEncoded
    @POST("v1/consult-order/create")
    Observable<HttpResponse<AskFeeOrderBean>> createConsultOrder(@Field("doctor_id") String doctor_id,
                                                        @Field("user_id") String user_id,
                                                        @Field("interrogation_id") String interrogation_id,
                                                        @Field("case_description") String case_description,
                                                        @Field("cases_img") String cases_img,
                                                        @Field("initiator") String initiator,
                                                        @Field("is_directional") String is_directional,
                                                        @Field("new_source") String source,
                                                        @Field("question_type")String questionType,
                                                        @Field("is_real")String is_real);

    /**
     * Takes the same fields as consult-order/create except is_real, and posts to create-call.
     */
    @FormUrlEncoded
    @POST("v1/consult-order/create-call")
    Observable<HttpResponse<AskFeeOrderBean>> createCallConsultOrder(@Field("doctor_id") String doctor_id,
                                                            @Field("user_id") String user_id,
                                                            @Field("interrogation_id") String interrogation_id,
                                                            @Field("case_description") String case_description,
                                                            @Field("cases_img") String cases_img,
                                                            @Field("initiator") String initiator,
                                                            @Field("is_directional") String is_directional,
                                                            @Field("new_source") String source,
                                                            @Field("question_type")String questionType);


    /**
     * Pays an existing order by id and also sends the openid value.
     */
    @FormUrlEncoded
    @POST("v1/consult-order/pay")
    Observable<HttpResponse<AskQuestion2PayBean>> payConsultOrder(@Field("order_id") String orderId, @Field("openid") String openid);

    /**
     * Sends only the order id; the response is parsed as AskQuestion2AgainPayBean rather than the
     * AskQuestion2PayBean of the first payment.
     */
    @FormUrlEncoded
    @POST("v1/consult-order/pay-again")
    Observable<HttpResponse<AskQuestion2AgainPayBean>> payAgain(@Field("order_id") String orderId);


    @FormUrlEncoded
    @POST("v1/consult-order/question-types-two")
    Observable<HttpResponse<QueationTypeResult>> getQuestionTypes(@Field("user_id") String userId);


    /**
     * Both image upload methods post the same part list. QuestionHelper uses uploadImageAsync for
     * the Rx path and uploadImage for the Handler paths, appending the file part named "file"
     * after the form parts.
     */
    @Multipart
    @POST("v1/public/image")
    Observable<HttpResponse<ImageBean>> uploadImageAsync(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("v1/public/image")
    retrofit2.Call<HttpResponse<ImageBean>> uploadImage(@Part List<MultipartBody.Part> parts);


    /**
     * Both this method and adjustOrderPayment below return AskQuestionBean, with all fields taken
     * from the caller's map.
     */
    @FormUrlEncoded
    @POST("v1/consult/toaskquestions")
    retrofit2.Call<HttpResponse<AskQuestionBean>> askQuestions(@FieldMap Map<String, String> map);

    /**
     * QuestionHelper calls this from both payOrder and checkOrderStatus with order_sn, appMark
     * and, optionally, patient_coupon_id. The returned AskQuestionBean goes to WeChat pay, or for
     * status 2 supplies the order id for the detail screen.
     */
    @FormUrlEncoded
    @POST("v1/consult/adjustorderpayment")
    retrofit2.Call<HttpResponse<AskQuestionBean>> adjustOrderPayment(@FieldMap Map<String, String> map);

    /**
     * The only GET here; the map becomes URL query parameters instead of a form body.
     */
    @GET("v1/doctor/info")
    retrofit2.Call<HttpResponse<DoctorInfoBean>> getDoctorInfo(@QueryMap Map<String, String> params);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike the relative v1/ paths above. The phone argument is sent as
     * the mobile field.
     */
    @FormUrlEncoded
    @POST("/yl/prescription-apply/create")
    Observable<HttpResponse<Object>> createPrescriptionApply(@Field("user_id") String userId,
                                                    @Field("doctor_id") String doctorId,
                                                    @Field("name") String name,
                                                    @Field("gender") String gender,
                                                    @Field("age") String age,
                                                    @Field("mobile") String phone,
                                                    @Field("description") String description,
                                                    @Field("img") String img);

}
