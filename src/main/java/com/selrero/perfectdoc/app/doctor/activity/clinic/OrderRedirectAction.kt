package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.me.bean.PatientOrderBean
import com.selrero.perfectdoc.navigation.ConsultDoctorHelper
import com.selrero.perfectdoc.event.RefreshEvent2

import de.greenrobot.event.EventBus

internal class OrderRedirectAction(
    private val activity: PhysicianVisitsNextActivity,
    private val data: PatientOrderBean
) : Function0<Unit> {

    /**
     * Runs when the duplicate-order dialog is confirmed. The consultation opens first, then c is
     * called.
     */
    override fun invoke() {
        ConsultDoctorHelper.consultDoctor(activity, data.doctor_id, activity)
        EventBus.getDefault().post(RefreshEvent2("refresh_finish_page"))
    }
}
