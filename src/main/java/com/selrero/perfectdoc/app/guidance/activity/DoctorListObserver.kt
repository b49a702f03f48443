package com.selrero.perfectdoc.app.guidance.activity

import com.selrero.perfectdoc.app.guidance.bean.GuidanceBaseDoctorBean

class DoctorListObserver(private val activity: GuidanceDetailActivity):
    (List<GuidanceBaseDoctorBean>) -> Unit{
    override fun invoke(doctorList: List<GuidanceBaseDoctorBean>) {
        activity.baseDoctors.clear()
        activity.baseDoctors.addAll(doctorList)
        // Full refresh after replacing the list. scrollToPosition runs afterwards, so it sees the new
        // contents.
        activity.doctorAdapter.notifyDataSetChanged()
        activity.scrollToPosition()
    }
}
