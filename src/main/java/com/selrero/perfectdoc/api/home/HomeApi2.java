package com.selrero.perfectdoc.api.home;

import com.selrero.perfectdoc.data.bean.HomeDiseaseMedicineBean;
import com.selrero.perfectdoc.data.bean.home.HomeAdvResult;
import com.selrero.perfectdoc.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Home lists of the small-program host, and file downloads. The paths are not in the sources.
 */
public interface HomeApi2 {

    @GET("papp/get-disease-medicines")
    Observable<HttpResponse<List<HomeDiseaseMedicineBean>>> getDiseaseMedicines();

    @GET("papp/get-home-advs")
    Observable<HttpResponse<List<HomeAdvResult>>> getHomeAdvs();

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url, @Query("form_from") String formfrom);
}
