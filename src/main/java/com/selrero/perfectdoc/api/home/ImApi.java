/*
 * Declares the IM endpoints: fetching a user signature, uploading files as multipart parts, and
 * reading message history.
 */
package com.selrero.perfectdoc.api.home;

import com.selrero.perfectdoc.data.bean.HistoryMessage;
import com.selrero.perfectdoc.data.bean.IMSigResult;
import com.selrero.perfectdoc.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ImApi {

    /**
     * 获取用户sig
     */
    @GET("v1/getusersig/index")
    Observable<HttpResponse<IMSigResult>> getUserSig(@Query("uid") String uid,
                                            @Query("login_token") String login_token);


    /**
     * Sends each MultipartBody.Part in the list as its own part of a multipart POST, and the reply
     * is decoded as IMSigResult like the signature calls.
     */
    @Multipart
    @POST("/v1/upload/uploadfile")
    Observable<HttpResponse<IMSigResult>> uploadFile(@Part List<MultipartBody.Part> file);

    /**
     * History filters come as a query map whose entries become query parameters; a null key or
     * value in it makes Retrofit throw.
     */
    @GET("/v1/message/getmessagelist")
    Observable<HttpResponse<List<HistoryMessage>>> getHistoryMessages(@QueryMap Map<String, String> websocketBean);

    @GET("v1/get-im-sig")
    Observable<HttpResponse<IMSigResult>> getImSig(@Query("treaty_id") String treaty_id, @Query("from_type") String from_type);

    @Multipart
    @POST("v1/upload-im-sig")
    Observable<HttpResponse<IMSigResult>> uploadImSig(@Part List<MultipartBody.Part> map);
}
