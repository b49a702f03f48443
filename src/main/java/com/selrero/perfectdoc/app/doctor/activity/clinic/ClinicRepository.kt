/*
 * Loads a doctor's popular-science list page by page, and the doctor's profile, through DoctorApi,
 * and writes each result as a UiModel into LiveData that the caller supplies. Each request
 * registers its subscription with addDisposable2 when subscribed. executeInActivityOrFragment then
 * hands start, success and error to callbacks that build states with emitUiState.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import androidx.lifecycle.MutableLiveData
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.doctor.bean.PopularScienceListBean
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.base.BaseRepository
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.repository.UiModel
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
class ClinicRepository: BaseRepository() {

    /**
     * onStart posts the caller's loading flag. onSuccess posts the page data with requestEnd set.
     * onError posts no data, with loading off and requestEnd set, so an observer can still stop
     * its indicator.
     */
    fun getPopularScience(showLoading: Boolean, hashDoctorId:String, page: Int, popularScienceLiveData: MutableLiveData<UiModel<PopularScienceListBean>>) {
        val map: MutableMap<String, String> = mutableMapOf()
        map["page"] = page.toString()
        // The page size is fixed at 20, so only page and hashDoctorId vary between calls.
        map["pagesize"] = 20.toString()
        map["hash_doctor_id"] = hashDoctorId
        RC.BAPI().create(DoctorApi::class.java)
            .getPopularScienceByDoctor(map)
            .doOnSubscribe { addDisposable2(it) }
            .executeInActivityOrFragment(onStart = {
                popularScienceLiveData.value = emitUiState(showLoading = showLoading)
            }, onSuccess = {
                popularScienceLiveData.value = emitUiState(requestEnd = true, data = it.data)
            }, onError = {
                popularScienceLiveData.value = emitUiState(showLoading = false, requestEnd = true)
            })
    }

    /**
     * Only onSuccess is given here, so this method writes to doctorInfoLiveData only on success
     * and posts no start or error state.
     */
    fun getDoctorInfo(hashDoctorId: String, doctorInfoLiveData: MutableLiveData<UiModel<DoctorInfoV2Bean>>) {
        val map: MutableMap<String, String> = mutableMapOf()
        map["doctor_id"] = hashDoctorId
        // The current user's account goes along with the doctor id, which is sent under doctor_id
        // rather than hash_doctor_id.
        map["user_id"] = UserSession.getUserAccount()
        // This goes through RC.PIHS, whereas the popular-science request uses RC.BAPI.
        RC.PIHS().create(DoctorApi::class.java)
            .getDoctorInfo(map)
            .doOnSubscribe { addDisposable2(it) }
            .executeInActivityOrFragment(onSuccess = {
                doctorInfoLiveData.value = emitUiState(requestEnd = true, data = it.data)
            })
    }

}
