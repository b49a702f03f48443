/*
 * Gathers doctor-related suspend calls in one class, each forwarding its query map or fixed
 * arguments unchanged and returning what the lower layer returns. Most go through a lazily built
 * AboutDoctorSource or a lazily created PIHS AboutDoctorService, so neither exists until first
 * used. The live detail and banner calls instead build a DoctorApi from RC.Live() on every call.
 */
package com.selrero.perfectdoc.newapi.repository

import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.doctor.bean.ExpertChoicenessBean
import com.selrero.perfectdoc.app.doctor.bean.PopularScienceListBean
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveRoomDetail
import com.selrero.perfectdoc.data.bean.home.LiveBannerBean
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.api.service.DoctorApi
import com.selrero.perfectdoc.newapi.service.AboutDoctorService
import com.selrero.perfectdoc.newapi.source.AboutDoctorSource

class AboutDoctorRepository {
    private val source by lazy {
        AboutDoctorSource()
    }

    suspend fun getExpertChoiceness(map: Map<String, String>): HttpResponse<ExpertChoicenessBean> = source.fetchExpertChoice(map)

    suspend fun getExpertList(map: Map<String, String>): HttpResponse<List<Any>> = source.fetchDoctorList(map)

    suspend fun getDoctorInfoV2(map: Map<String, String>): HttpResponse<DoctorInfoV2Bean> = source.fetchDoctorInfo(map)

    /**
     * Unlike the source-backed calls, this creates a new DoctorApi each time instead of caching it
     * in a field.
     */
    suspend fun getLiveRoomDetail(map: Map<String, String>): HttpResponse<LiveRoomDetail> = RC.Live().create(DoctorApi::class.java).fetchLiveDetail(map)

    suspend fun getPopularScienceList(map: Map<String, String>): HttpResponse<PopularScienceListBean> = source.fetchPopularScience(map)

    suspend fun getDoctorRecommendList(map: Map<String, String>): HttpResponse<List<Any>> = source.fetchDoctorGroup(map)

    /**
     * The banner request always sends ApiUrls.BUSINESS_ID along with the caller's id.
     */
    suspend fun getLiveBanners(id: String): HttpResponse<LiveBannerBean> = RC.Live().create(DoctorApi::class.java).fetchLiveBanner(id, ApiUrls.BUSINESS_ID)

    /**
     * The return types of the service-backed methods below are inferred from AboutDoctorService.
     */
    private val service by lazy { RC.PIHS().create(AboutDoctorService::class.java) }

    suspend fun getDoctorList(map: Map<String, String>) = service.doctorList(map)

    /**
     * The full city and department lists both send the fixed query type=2, while the hot lists
     * send no query.
     */
    suspend fun getAllCity() = service.getCity(mapOf("type" to "2"))

    suspend fun getHotCity() = service.getHotCity()

    suspend fun getAllDepartment() = service.getDepartment(mapOf("type" to "2"))

    suspend fun getHotDepartment() = service.getHotDepartment()
}
