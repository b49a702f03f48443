/*
 * Opens the chat for the activity's consult doctor through Router.openDoctorChatDelayed, passing
 * true first, when invoked as a callback.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.account.Router

internal class ConsultDoctorAction(
    private val activity: PhysicianVisitsNextActivity
) : Function0<Unit> {

    override fun invoke() {
        Router.openDoctorChatDelayed(true, PhysicianVisitsNextActivity.getConsultDoctorId(activity), activity)
    }
}
