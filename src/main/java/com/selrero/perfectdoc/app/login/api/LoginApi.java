/*
 * Retrofit declarations for login endpoints: verifying a login key, reading the protocol version,
 * saving a device key, sending a verification code, and logging in through login or umeng-login.
 * Some methods return Call and others an RxJava Observable. Both sendcode methods hit the same
 * path and differ only in return type.
 */
package com.selrero.perfectdoc.app.login.api;

import com.selrero.perfectdoc.app.user.bean.LoginInfoBean;
import com.selrero.perfectdoc.app.user.bean.ProtocolVersionBean;
import com.selrero.perfectdoc.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LoginApi {

    @GET("papp/public/verificationlogin")
    Observable<HttpResponse<LoginInfoBean>> verifyLoginKey(@Query("loginkey") String loginKey);

    /**
     * The path starts with "/", so Retrofit resolves it against the host root and drops any path
     * segment in the base URL.
     */
    @GET("/public/protocol-version")
    Call<HttpResponse<ProtocolVersionBean>> getProtocolVersion(@QueryMap Map<String, String> params);

    /**
     * FormUrlEncoded is required for FieldMap. Each map entry is sent as a form field of the POST
     * body.
     */
    @FormUrlEncoded
    @POST("papp/devicekey/savedevicekey")
    Call<HttpResponse<List<Object>>> saveDeviceKey(@FieldMap Map<String, String> params);

    /**
     * Each QueryMap entry is added to the URL as a query parameter.
     */
    @GET("papp/public/sendcode")
    Call<HttpResponse<Object>> sendVerificationCode(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("papp/public/umeng-login")
    Call<HttpResponse<LoginInfoBean>> umengLogin(@FieldMap Map<String, String> params);

    @GET("papp/public/sendcode")
    Observable<HttpResponse<Object>> sendVerificationCodeObservable(@QueryMap Map<String, String> params);

    @GET("papp/public/login")
    Call<HttpResponse<LoginInfoBean>> login(@QueryMap Map<String, String> params);

}
