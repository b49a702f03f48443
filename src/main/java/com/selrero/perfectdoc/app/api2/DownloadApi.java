/*
 * Fetches a URL given on each call and streams the body instead of buffering it.
 */
package com.selrero.perfectdoc.app.api2;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {

    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);

}
