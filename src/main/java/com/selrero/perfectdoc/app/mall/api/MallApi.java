/*
 * Declares the mall's GET endpoints for Retrofit. Each method returns a lazy Call that sends
 * nothing until execute or enqueue runs, and its result is the server's HttpResponse wrapper
 * around the typed payload.
 */
package com.selrero.perfectdoc.app.mall.api;

import com.selrero.perfectdoc.app.mall.bean.CustomerBean;
import com.selrero.perfectdoc.app.mall.bean.DrugsClassTitleBean;
import com.selrero.perfectdoc.app.mall.bean.DrugsListBean;
import com.selrero.perfectdoc.app.mall.bean.ShareBean;
import com.selrero.perfectdoc.http.HttpResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface MallApi {

    /**
     * The params map is encoded into the query string, and the path is resolved against the
     * Retrofit base URL.
     */
    @GET("share/getsharedata")
    Call<HttpResponse<ShareBean>> getShareInfo(@QueryMap Map<String,String> params);

    @GET("category/gettwolevellist")
    Call<HttpResponse<List<DrugsClassTitleBean>>> getDrugsClassList();

    @GET("category/getproductlist")
    Call<HttpResponse<List<DrugsListBean>>> getDrugsList(@QueryMap Map<String,String> params);

    @GET("search/getsuggest")
    Call<HttpResponse<List<String>>> getSearchKeywords(@QueryMap Map<String,String> params);

    @GET("tools/getimdata")
    Call<HttpResponse<CustomerBean>> getCustomerService();
}
