/*
 * Declares Retrofit endpoints for ads and products; every path is relative, so each resolves under
 * the base URL's path. Each call is a cold Observable, so no request goes out until something
 * subscribes.
 */
package com.selrero.perfectdoc.api.home;

import com.selrero.perfectdoc.data.bean.home.HomeADAndProductBean;
import com.selrero.perfectdoc.http.HttpResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdApi {

    /**
     * 获取广告
     */
    @GET("ad/getaddetail")
    Observable<HttpResponse<HomeADAndProductBean>> getAdDetail();


    /**
     * Returns the unconverted ResponseBody, so the subscriber has to read and close it itself; the
     * boolean is sent as the literal text true or false in the query string.
     */
    @GET("ad/getproductdetail")
        //获取产品信息
    Observable<ResponseBody> getProductDetail(@Query("product_id") String product_id,
                                     @Query("encryption") boolean encryption);
    @GET("ad/getnewsuserforfee")
    Observable<ResponseBody> getNewsUserForFee(@Query("activity_id") String activity_id,
                                                   @Query("encryption") boolean encryption);

    @GET("ad/get-home-ad-and-products")
    Observable<HttpResponse<HomeADAndProductBean>> getHomeAdAndProducts();
}
