package com.selrero.perfectdoc.result.api

import com.selrero.perfectdoc.app.doctor.bean.HotDepartmentBean
import com.selrero.perfectdoc.app.doctor.bean.ServeDoctorBeanV2
import com.selrero.perfectdoc.app.home.home.yl.bean.CheckLivingBean
import com.selrero.perfectdoc.app.home.home.yl.bean.HomeMedicineCategoryBean
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveRoomDetail
import com.selrero.perfectdoc.app.home.home.yl.bean.NoticeStatusBean
import com.selrero.perfectdoc.app.home.home.yl.bean.SeeDoctorLocalDoctorBean
import com.selrero.perfectdoc.data.bean.HomeResult
import com.selrero.perfectdoc.data.bean.home.LiveBannerBean
import com.selrero.perfectdoc.data.bean.home.circle.CircleFragmentListBean
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The home tab's API groups, each a Retrofit service on its host, with suspend calls for
 * launchRequest. Paths that other services of the app name are the same here.
 */
object ApiService {

    @JvmStatic
    fun homeApi(): HomeApi = RC.BAPI().create(HomeApi::class.java)

    @JvmStatic
    fun userApi(): UserApi = RC.PIHS().create(UserApi::class.java)

    @JvmStatic
    fun doctorApi(): DoctorApi = RC.PIHS().create(DoctorApi::class.java)

    @JvmStatic
    fun liveApi(): LiveApi = RC.Live().create(LiveApi::class.java)

    @JvmStatic
    fun medicineApi(): MedicineApi = RC.BAPI().create(MedicineApi::class.java)

    interface HomeApi {
        @GET("patient/index")
        suspend fun getHomeData(@Query("user_id") uid: String, @Query("uc_login_key") key: String): HttpResponse<HomeResult>

        @GET("patient/feed")
        suspend fun getHomeRecommend(
            @Query("user_id") uid: String, @Query("page") page: String, @Query("uc_login_key") key: String
        ): HttpResponse<List<CircleFragmentListBean>>
    }

    interface UserApi {
        @GET("live/check-living")
        suspend fun checkLiving(): HttpResponse<CheckLivingBean>

        @GET("live/get-live-banners")
        suspend fun getLiveBanners(@Query("uc_login_key") key: String): HttpResponse<List<LiveBannerBean>>

        @GET("/yl/public/local-doctor")
        suspend fun getLocalDoctor(@Query("province") province: String, @Query("city") city: String): HttpResponse<SeeDoctorLocalDoctorBean>

        @GET("/yl/patient/my-doctor-new")
        suspend fun getServedDoctor(
            @Query("uc_login_key") key: String, @Query("user_id") uid: String, @Query("type") type: String,
            @Query("page") page: String, @Query("rows") rows: String
        ): HttpResponse<ServeDoctorBeanV2>
    }

    interface DoctorApi {
        @GET("/yl/public/hot-department")
        suspend fun getHotDepartments(): HttpResponse<List<HotDepartmentBean>>

        @GET("/yl/public/notice-status")
        suspend fun checkNoticeStatus(): HttpResponse<NoticeStatusBean>
    }

    interface LiveApi {
        @GET("live/fetch-live-detail")
        suspend fun getLiveRoomDetail(
            @Query("id") liveId: String, @Query("user_id") uid: String, @Query("username") nickname: String
        ): HttpResponse<LiveRoomDetail>
    }

    interface MedicineApi {
        @GET("productcategory/getlist")
        suspend fun getMedicineCategory(@Query("pid") pid: String): HttpResponse<List<HomeMedicineCategoryBean>>
    }
}
