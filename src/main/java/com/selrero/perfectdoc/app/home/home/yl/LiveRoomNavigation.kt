/*
 * Asks the listener's SeeDoctorFragment to load the live room detail for the stored bean's
 * live_id.
 */
package com.selrero.perfectdoc.app.home.home.yl

import com.selrero.perfectdoc.app.doctor.bean.ServedDoctorBean

class LiveRoomNavigation(val listener: ServedDoctorClickListener, val servedDoctorBean: ServedDoctorBean) :
    () -> Unit {
    override fun invoke() {
        listener.fragment.loadLiveRoomDetail(servedDoctorBean.live_id)
    }
}
