package com.selrero.perfectdoc.utils.analytics;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 数据上报服务接口
 */
public interface  AnalyticsService {
    /**
     * 点击事件上报
     *
     * @param pageId    页面ID
     * @param blockId   点击区域标识
     * @param pitId     页面实例id
     * @param clickId   点击事件标识
     * @param clickUrl  点击跳转链接
     * @param params    自定义事件参数
     * @param app       app编号
     * @param uid       用户id
     * @param version   版本号
     */
    @GET("https://dc.tracking.example/1.gif")
    Observable<String> trackClick(
            @Query("pageid") String pageId,//页面ID
            @Query("blokid") String blockId,//点击区域标识
            @Query("pitid") String pitId,//页面实例id
            @Query("clickid") String clickId,//点击事件标识
            @Query("click_url") String clickUrl,//点击跳转链接
            @Query("params") String params,//自定义事件参数
            @Query("app") String app,//app编号
            @Query("uid") String uid,//用户id
            @Query("version") String version//版本号
    );

    /**
     * Page and event report, sent to a different host from trackClick. Every argument becomes a
     * query parameter under the name in its annotation, e.g. module is sent as event_name and
     * originUrl as url. Retrofit omits a query parameter whose value is null, so unused fields may
     * be passed as null.
     */
    @GET("https://sdk.tracking.example/1.gif")
    Observable<String> trackPageView(
            @Query("page") String page,//页面
            @Query("url") String originUrl,//URL
            @Query("event_name") String module,//事件模块
            @Query("event_type") String eventType,//事件类型
            @Query("event_alias") String eventAlias,//事件标识
            @Query("event_trigger") String eventTrigger,//触发方式
            @Query("click_name") String clickName,//事件名称
            @Query("click_url") String clickUrl,//事件链接
            @Query("uuid") String uuid,//设备id
            @Query("uid") String uid,//用户id
            @Query("app_name") String appName,//app_name
            @Query("title") String title,//页面title
            @Query("params") String params//事件选项
    );
}
