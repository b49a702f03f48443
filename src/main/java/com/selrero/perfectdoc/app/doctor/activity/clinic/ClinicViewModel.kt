/*
 * Exposes two LiveData fields for a screen to observe, and passes each load call to
 * ClinicRepository, which writes results straight into those fields.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import androidx.lifecycle.MutableLiveData
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.doctor.bean.PopularScienceListBean
import com.selrero.perfectdoc.base.BaseViewModel
import com.selrero.perfectdoc.repository.UiModel

class ClinicViewModel: BaseViewModel<ClinicRepository>() {

    val popularScienceLiveData = MutableLiveData<UiModel<PopularScienceListBean>>()

    val doctorInfoLiveData = MutableLiveData<UiModel<DoctorInfoV2Bean>>()

    /**
     * The loading flag and page pass through unchanged; the repository decides which states are
     * posted.
     */
    fun loadPopularScience(showLoading: Boolean, hashDoctorId:String, page: Int) {
        model.getPopularScience(showLoading, hashDoctorId, page, popularScienceLiveData)
    }

    fun loadDoctorInfo(hashDoctorId: String) {
        model.getDoctorInfo(hashDoctorId, doctorInfoLiveData)
    }

}
