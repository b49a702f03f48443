package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.me.bean.PatientOrderBean
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.state.Event

import de.greenrobot.event.EventBus

internal class OrderRedirectAction(
    private val activity: PhysicianVisitsNextActivity,
    private val data: PatientOrderBean
) : Function0<Unit> {

    /**
     * Runs when the duplicate-order dialog is confirmed. The consultation opens first, then the
     * refresh_finish_page event is posted.
     */
    override fun invoke() {
        Router.openDoctorChat(data.doctor_id, activity)
        EventBus.getDefault().post(Event("refresh_finish_page"))
    }
}
