/*
 * Wraps one service interface built three times, each from a different RC factory, and forwards
 * every suspend fetch to one of those instances unchanged, returning its HttpResponse. Each
 * instance is created lazily on first use.
 */
package com.selrero.perfectdoc.newapi.source

import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.doctor.bean.ExpertChoicenessBean
import com.selrero.perfectdoc.app.doctor.bean.PopularScienceListBean
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.newapi.service.AboutDoctorService

class AboutDoctorSource {

    /**
     * Built from RC.PIHS() on first access and shared by the doctor list, info and group calls.
     */
    private val service: AboutDoctorService by lazy {
        RC.PIHS().create(AboutDoctorService::class.java)
    }

    private val bapiService: AboutDoctorService by lazy {
        RC.BAPI().create(AboutDoctorService::class.java)
    }
    private val apiIhsService : AboutDoctorService by lazy{
        RC.API_IHS().create(AboutDoctorService::class.java)
    }

    /**
     * Passes params straight to checkDoctor on the API_IHS-built instance.
     */
    suspend fun fetchExpertChoice(params:Map<String, String?> ): HttpResponse<ExpertChoicenessBean> {
       return  apiIhsService.checkDoctor(params)
    }


/**
 * 获取医生列表
 * */

    suspend fun fetchDoctorList(params:Map<String, String?>): HttpResponse<List<Any>> = service.followDoctor(params)

/**
 *获取医生信息
 * */

    suspend fun fetchDoctorInfo(params: Map<String, String?>): HttpResponse<DoctorInfoV2Bean> =service.fetchDoctorInfo(params)

/**
 *获取科普列表
 * */

    suspend fun fetchPopularScience(params: Map<String, String?>): HttpResponse<PopularScienceListBean> =bapiService.fetchPopularScience(params)

    /**
     * Calls unfollowDoctor on the PIHS-built instance and has the same untyped list result as
     * fetchDoctorList.
     */
    suspend fun fetchDoctorGroup(params: Map<String, String?>): HttpResponse<List<Any>> =service.unfollowDoctor(params)
}
