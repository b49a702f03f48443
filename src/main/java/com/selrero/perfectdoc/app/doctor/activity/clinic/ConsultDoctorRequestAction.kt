package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.navigation.ConsultDoctorHelper

internal class ConsultDoctorRequestAction(private val activity: PhysicianVisitsNextActivity) :
    () -> Unit {
    override fun invoke() {
        // Reads mConsultDoctorId when invoked, so the id current at that moment is used.
        ConsultDoctorHelper.start(
            activity,
            true,
            activity.mConsultDoctorId,
            false,
            activity
        )
    }
}
