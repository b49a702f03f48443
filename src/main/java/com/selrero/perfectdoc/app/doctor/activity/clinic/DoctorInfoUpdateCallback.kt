/*
 * Copies avatar, realname, title, hospital and ks from a freshly loaded DoctorInfoV2Bean into the
 * activity's existing doctorInfo, then redraws it through bindDoctorInfo.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

/**
 * 医生信息更新回调
 */
class DoctorInfoUpdateCallback(
    private val activity: PhysicianVisitsActivity
) : (com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean) -> Unit {
    override fun invoke(doctorInfo: com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean) {
        // If the activity has no doctorInfo yet, the update is dropped and nothing is rebound.
        activity.doctorInfo?.let { dfBean ->
            dfBean.img_url = doctorInfo.avatar
            dfBean.doctor_name = doctorInfo.realname
            dfBean.doctor_title = doctorInfo.title
            dfBean.doctor_hospital = doctorInfo.hospital
            dfBean.doctor_department = doctorInfo.ks
            activity.bindDoctorInfo()
        }
    }
}
