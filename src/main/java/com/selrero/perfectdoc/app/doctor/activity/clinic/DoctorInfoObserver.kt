/*
 * Turns each doctor-info result into page updates, showing a loading indicator while the request
 * runs and hiding it when it finishes.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import androidx.lifecycle.Observer
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.utils.ext.processResult

class DoctorInfoObserver(private val activity: DoctorHomepageV2Activity) :
    Observer<ApiResult<DoctorInfoV2Bean>> {
    override fun onChanged(result: ApiResult<DoctorInfoV2Bean>) {
        // Only on success is the bean stored on the activity and the page redrawn, and only after
        // that is the doctor's live data requested, so a failed info load requests none.
        activity.processResult(result, start = {
            activity.showLoading()
        }, complete = {
            activity.dismissLoading()
        }, success = {
            activity.doctorInfo = it
            activity.refreshUI()
            //结果处理
            activity.mViewModel.loadDoctorLive(activity.doctorId)
        })


    }
}
