/*
 * Declares the news endpoints: category tags, latest releases, news by category, and list variants
 * keyed by org_id. Every parameter, including page sizes and offsets, is a string, and query key
 * casing differs between methods, with pagesize in one and pageSize in another.
 */
package com.selrero.perfectdoc.api.home;

import com.selrero.perfectdoc.data.bean.HomeNewsResult;
import com.selrero.perfectdoc.data.bean.HomeNewsTags;
import com.selrero.perfectdoc.http.HttpResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NewsApi {
    /**
     * 获取频道列表
     */
    @GET("category/get-category-list-cache-new")
    Observable<HttpResponse<HomeNewsTags>> getCategoryTags(@Query("spell") String spell, @Query("limit") String limit);

    /**
     * 获取资讯最新
     */
    @GET("news/get-latest-new-release")
    Observable<HttpResponse<HomeNewsResult>> getLatestNewRelease(@Query("spell") String spell, @Query("page") String page, @Query("pagesize") String pageSize);

    /**
     * 获取频道下的资讯
     */
    @GET("news/get-news-by-category-spell")
    Observable<HttpResponse<HomeNewsResult>> getNewsByCategory(@Query("first_category_spell") String first_category_spell, @Query("second_category_spell")
            String second_category_spell, @Query("filter") String filter, @Query("order") String order, @Query("filterNotImg") String filterNotImg,
                                                      @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * Offset paging by org_id and uid; getNewsListV2 adds tag, keywords, category_id and ignore
     * filters, and any of them passed as null is left out of the URL.
     */
    @GET("news/get-news-list")
    Observable<HttpResponse<HomeNewsResult>> getNewsList(@Query("org_id") String org_id, @Query("uid") String uid, @Query("offset") String offset);

    /**
     * Tags for an org filtered by category_names sent as one string; decodes the same HomeNewsTags
     * as getCategoryTags.
     */
    @GET("news/get-news-tags")
    Observable<HttpResponse<HomeNewsTags>> getNewsTags(@Query("org_id") String org_id, @Query("category_names") String category_names);

    @GET("news/get-news-list-v2")
    Observable<HttpResponse<HomeNewsResult>> getNewsListV2(@Query("org_id") String org_id, @Query("uid") String uid, @Query("offset") String offset, @Query("tag") String tag, @Query("keywords") String keywords, @Query("category_id") String category_id, @Query("ignore") String ignore);
}
