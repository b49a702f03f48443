/*
 * Retrofit declaration of the GET request that returns the latest update info wrapped in
 * HttpResponse.
 */
package com.selrero.perfectdoc.app.update;

import com.selrero.perfectdoc.http.HttpResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface UpdateApi {

    /**
     * 检查更新
     */
    @GET("papp/public/checkupdate")
    Call<HttpResponse<UpdateBean>> checkUpdate();

}
