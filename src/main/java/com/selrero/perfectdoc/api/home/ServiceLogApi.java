/*
 * Declares the service-log fetch as a Kotlin suspend function seen from Java: the Continuation
 * parameter receives the result, and the Object return is either the value or the
 * coroutine-suspended marker. It hits the same route as HomeApi.getServiceLogs.
 */
package com.selrero.perfectdoc.api.home;

import com.selrero.perfectdoc.app.home.home.yl.bean.ServiceLogBean;
import com.selrero.perfectdoc.http.HttpResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;

public interface ServiceLogApi {

    /**
     * 获取服务记录
     */
    @GET("/yl/doctor/service-log")
    @Nullable
    Object getServiceLog(@NotNull Continuation<? super HttpResponse<List<ServiceLogBean>>> continuation);
}
