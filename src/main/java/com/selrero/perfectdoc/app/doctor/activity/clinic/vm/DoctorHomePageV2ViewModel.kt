/*
 * Holds the data for a doctor's home page. Each load method builds a parameter map from its
 * arguments and, where used, the UserSession account. It passes that map to an
 * AboutDoctorRepository call through executeSaveToLiveData, together with the matching private
 * MutableLiveData. The UI reads those same objects through getters typed as LiveData. follow and
 * unFollow go through executeRequest instead: their block callback sets loading to true, their
 * error callback sets it to false, and success writes followed. buildServices turns a loaded
 * DoctorInfoV2Bean into service cards without touching any LiveData field.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.doctor.bean.DoctorServiceBean
import com.selrero.perfectdoc.app.doctor.bean.ExpertChoicenessBean
import com.selrero.perfectdoc.app.doctor.bean.PopularScienceListBean
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveRoomDetail
import com.selrero.perfectdoc.data.bean.home.LiveBannerBean
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.newapi.repository.AboutDoctorRepository
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.utils.ext.executeRequest
import com.selrero.perfectdoc.utils.ext.executeSaveToLiveData

class DoctorHomePageV2ViewModel : ViewModel() {


    /**
     * Created on first use and then shared by every request method in this class.
     */
    private val mAboutDoctorRepository by lazy { AboutDoctorRepository() }

    private var doctorInfo = MutableLiveData<ApiResult<DoctorInfoV2Bean>>()

    private var popularScience = MutableLiveData<ApiResult<PopularScienceListBean>>()

    private val expertChoiceness = MutableLiveData<ApiResult<ExpertChoicenessBean>>()

    fun getPopularScience(): LiveData<ApiResult<PopularScienceListBean>> {
        return popularScience
    }

    /**
     * Starts as null, so observers can tell that neither follow nor unFollow has succeeded yet
     * from an explicit true or false.
     */
    private val followed: MutableLiveData<Boolean> = MutableLiveData(null)

    fun getExpertChoiceness(): LiveData<ApiResult<ExpertChoicenessBean>> {
        return expertChoiceness
    }

    /**
     * Only follow and unFollow write this flag; the load methods leave it alone.
     */
    private val loading = MutableLiveData(false)

    private val liveBanner = MutableLiveData<ApiResult<LiveBannerBean>>()
    fun getLiveRoomDetail(): LiveData<ApiResult<LiveRoomDetail>> {
        return liveRoomDetail
    }

    fun getLiveBanner(): LiveData<ApiResult<LiveBannerBean>> {
        return liveBanner
    }

    private val liveRoomDetail = MutableLiveData<ApiResult<LiveRoomDetail>>()
    /**
     * Unlike the other getters, this one and getFollowed return the MutableLiveData itself, so
     * callers can also write to it.
     */
    fun getLoading() = loading

    fun getFollowed() = followed

    fun getDoctorInfo(): LiveData<ApiResult<DoctorInfoV2Bean>> {
        return doctorInfo
    }

    /**
     * Sends doctor_id and the account as uid; followed becomes true only in the success callback.
     */
    fun follow(doctorId: String) {
        executeRequest(
            api = {
                mAboutDoctorRepository.getExpertList(
                    mapOf(
                        "doctor_id" to doctorId,
                        "uid" to UserSession.getUserAccount()
                    )
                )
            },
            block = {
                loading.value = true
            },
            error = {
                loading.value = false
            },
            success = {
                followed.value = true
            }
        )
    }

    /**
     * This request names the account key user_id, whereas follow and unFollow name it uid.
     */
    fun loadDoctorInfo(doctorId: String) {
        executeSaveToLiveData(
            executeBlock = {
                mAboutDoctorRepository.getDoctorInfoV2(
                    mapOf(
                        "doctor_id" to doctorId,
                        "user_id" to UserSession.getUserAccount()
                    )
                )
            },
            saveData = doctorInfo,
        )
    }

    /**
     * The doctor id is passed straight to the repository as a string rather than in a map.
     */
    fun loadDoctorLive(doctorId: String) {
        executeSaveToLiveData(
            liveBanner
        ) {
            mAboutDoctorRepository.getLiveBanners(
                doctorId
            )
        }
    }

    fun loadLiveRoomDetail(liveId: String) {
        executeSaveToLiveData(
            liveRoomDetail
        ) {
            // Besides the live id and account, this request also sends the user code as username.
            mAboutDoctorRepository.getLiveRoomDetail(
                mapOf<String, String>(
                    "id" to liveId,
                    "user_id" to UserSession.getUserAccount(),
                    "username" to UserSession.getUserCode()
                )
            )
        }
    }

    fun unFollow(doctorId: String) {
        executeRequest(
            api = {
                mAboutDoctorRepository.getDoctorRecommendList(
                    mapOf(
                        "doctor_id" to doctorId,
                        "uid" to UserSession.getUserAccount()
                    )
                )
            },
            block = { loading.value = true },
            error = { loading.value = false },
            success = {
                followed.value = false
            }
        )
    }

    /**
     * The numbers go in as strings because the map is string to string; for example,
     * loadPopularScience(id) sends page "1" and pagesize "20".
     */
    fun loadPopularScience(hashDoctorId: String, page: Int = 1, pagesize: Int = 20) {
        executeSaveToLiveData(
            popularScience
        ) {
            mAboutDoctorRepository.getPopularScienceList(
                mapOf(
                    "hash_doctor_id" to hashDoctorId,
                    "page" to page.toString(),
                    "pagesize" to pagesize.toString()
                )
            )
        }
    }

    /**
     * Only doctor_id is sent, so the result does not depend on the signed-in user.
     */
    fun checkDoctorIsOptimization(doctorId: String) {
        executeSaveToLiveData(
            expertChoiceness
        ) {
            mAboutDoctorRepository.getExpertChoiceness(mapOf("doctor_id" to doctorId))
        }
    }

    /**
     * Always adds image text, phone and appointment cards in that order. It then adds the shop
     * card when its flag is set and always ends with the pharmacy card, so the list holds 4 or 5
     * entries.
     */
    fun buildServices(bean: DoctorInfoV2Bean): MutableList<DoctorServiceBean> {
        val list = ArrayList<DoctorServiceBean>()
        val imageText = DoctorServiceBean().apply {
            type = DoctorServiceBean.ServiceType.ImageText
            image = R.drawable.ic_clinic_image_text
            title = "图文咨询"
            content = "和医生发文字、图片聊天"
            price = bean.consult_fee
            // A flag of 1 marks the service as on and, for this card only, checked. Any other
            // value leaves it off and reads leaveCount from service_type_count under key "1",
            // which is null if the key is absent.
            status = bean.is_consult_fee == 1
            if (bean.is_consult_fee == 1) {
                checked = true
            } else {
                leaveCount = bean.service_type_count["1"]
            }
        }
        list.add(imageText)

        val phone = DoctorServiceBean().apply {
            type = DoctorServiceBean.ServiceType.Phone
            image = R.drawable.ic_clinic_phone
            title = "电话咨询"
            content = "直接和医生电话沟通"
            price = bean.telephone_fee
            status = bean.is_telephone_diagnosis == 1
            // When phone consultation is off, leaveCount comes from service_type_count key "2".
            if (bean.is_telephone_diagnosis != 1) {
                leaveCount = bean.service_type_count["2"]
            }
        }
        list.add(phone)

        val appointment = DoctorServiceBean().apply {
            type = DoctorServiceBean.ServiceType.Appointment
            image = R.drawable.ic_clinic_appointment
            title = "门诊预约"
            content = "医生个人加班号，线上约线下就诊"
            // The price is a display string, not a number: a registration_cost of 50 gives "¥50起".
            price = "¥" + bean.registration_cost + "起"
            status = bean.is_registration == 1
            if (bean.is_registration != 1) {
                leaveCount = bean.service_type_count["3"]
            }
        }
        list.add(appointment)

        //优选
        if (bean.is_lorvizo_shop == 1) {
            // Added only when is_lorvizo_shop is 1. Its price field carries the product count as
            // text, and its url is built from doctor_id.
            DoctorServiceBean().apply {
                type = DoctorServiceBean.ServiceType.Optimization
                image = R.drawable.ic_clinic_optimization
                title = "妙手优选"
                content = "用心优选，只为您的健康"
                price = bean.lorvizo_shop_product_count.toString()
                url = ApiUrls.doctorShopUrl(bean.doctor_id.toString())
            }.also {
                list.add(it)
            }
        }

        // This card takes nothing from the bean and is appended last every time.
        DoctorServiceBean().apply {
            type = DoctorServiceBean.ServiceType.PharmacyOnline
            image = R.drawable.ic_clinic_buy_drug
            title = "线上药房"
            content = "3W+品类药品，200+DTP药房"
            price = "优惠不断"
        }.also {
            list.add(it)
        }
        return list
    }


}
