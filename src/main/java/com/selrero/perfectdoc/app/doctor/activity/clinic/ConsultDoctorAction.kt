package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.navigation.ConsultDoctorHelper

internal class ConsultDoctorAction(
    private val activity: PhysicianVisitsNextActivity
) : Function0<Unit> {

    /**
     * Opens the consultation for the stored consult doctor id, with the flag passed as true.
     */
    override fun invoke() {
        ConsultDoctorHelper.consultDoctorWithFlag(
            activity,
            true,
            PhysicianVisitsNextActivity.getConsultDoctorId(activity),
            activity
        )
    }
}
