package com.selrero.perfectdoc.app.guidance.activity

import com.selrero.perfectdoc.app.guidance.bean.GuidanceBaseDoctorBean

class DoctorListObserver(private val activity: GuidanceDetailActivity):
    (List<GuidanceBaseDoctorBean>) -> Unit{
    override fun invoke(doctorList: List<GuidanceBaseDoctorBean>) {
        activity.doctorList.clear()
        activity.doctorList.addAll(doctorList)
        // Full refresh after replacing the list. tipsManage runs afterwards, so it sees the new
        // contents.
        activity.mGuidanceDoctorAdapter.notifyDataSetChanged()
        activity.tipsManage()
    }
}
