/*
 * On doctor selection, fills the activity's doctor info from the chosen doctor, sets consultState
 * to 3, then asks the activity to create an order for that doctor id.
 */
package com.selrero.perfectdoc.app.guidance.activity

import com.selrero.perfectdoc.app.guidance.bean.GuidanceBaseDoctorBean
import com.selrero.perfectdoc.app.me.bean.DoctorInfoBean

internal class DoctorSelectHandler(private val activity: GuidanceDetailActivity) : (GuidanceBaseDoctorBean, Int) -> Unit{
    override fun invoke(data: GuidanceBaseDoctorBean, position: Int) {
        // A fresh bean each time means consult id, order number and fee from an earlier order do
        // not carry over to this doctor.
        activity.doctorInfo = DoctorInfoBean()
        activity.doctorInfo?.let {
            it.doctor_id = data.doctor_id
            it.doctor_name = data.realname
            it.doctor_department = data.keshi_text
            it.doctor_hospital = data.hospital
        }
        activity.consultState = 3
        activity.createOrder(0, data.doctor_id)
    }
}
