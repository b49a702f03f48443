/*
 * Opens the doctor chat through Router's delayed open, using the activity's consult doctor id, as
 * a no-argument callback.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.account.Router

internal class ConsultDoctorRequestAction(private val activity: PhysicianVisitsNextActivity) :
    () -> Unit {
    override fun invoke() {
        Router.openDoctorChatDelayed(true, activity.mConsultDoctorId, activity)
    }
}
