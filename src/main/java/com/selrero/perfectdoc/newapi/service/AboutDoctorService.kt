package com.selrero.perfectdoc.newapi.service

import com.selrero.perfectdoc.app.doctor.bean.AskTheExpertV2Bean
import com.selrero.perfectdoc.app.doctor.bean.CityBean
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.doctor.bean.ExpertChoicenessBean
import com.selrero.perfectdoc.app.doctor.bean.HotCityBean
import com.selrero.perfectdoc.app.doctor.bean.HotDepartmentBean
import com.selrero.perfectdoc.app.doctor.bean.KeshiBean
import com.selrero.perfectdoc.app.doctor.bean.PopularScienceListBean
import com.selrero.perfectdoc.http.HttpResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The doctor calls of the newer pages (doctor homepage v2, ask the expert v2), as suspend functions.
 */
interface AboutDoctorService {

    @FormUrlEncoded
    @POST("/yl/patient/follow-doctor")
    suspend fun followDoctor(@FieldMap params: Map<String, String?>): HttpResponse<List<Any>>

    @FormUrlEncoded
    @POST("/yl/patient/un-follow-doctor")
    suspend fun unfollowDoctor(@FieldMap params: Map<String, String?>): HttpResponse<List<Any>>

    @GET("/yl/doctor/info")
    suspend fun fetchDoctorInfo(@QueryMap params: Map<String, String?>): HttpResponse<DoctorInfoV2Bean>

    @GET("/v1/doctor/check-doctor")
    suspend fun checkDoctor(@QueryMap params: Map<String, String?>): HttpResponse<ExpertChoicenessBean>

    @FormUrlEncoded
    @POST("kepu/get-list-by-doctorid")
    suspend fun fetchPopularScience(@FieldMap params: Map<String, String?>): HttpResponse<PopularScienceListBean>

    @GET("/yl/doctor/expert-list-v2")
    suspend fun doctorList(@QueryMap params: Map<String, String>): HttpResponse<List<AskTheExpertV2Bean>>

    @GET("v1/public/getcity")
    suspend fun getCity(@QueryMap params: Map<String, String>): HttpResponse<List<CityBean>>

    @GET("/yl/public/hot-city")
    suspend fun getHotCity(): HttpResponse<List<HotCityBean>>

    @GET("v1/public/getkeshi")
    suspend fun getDepartment(@QueryMap params: Map<String, String>): HttpResponse<List<KeshiBean>>

    @GET("/yl/public/hot-department")
    suspend fun getHotDepartment(): HttpResponse<List<HotDepartmentBean>>
}
