package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.navigation.ConsultDoctorHelper

class FinishActivityListener(
    private val activity: PhysicianVisitsNextActivity
) : ConsultDoctorHelper.OnFinishListener {

    /**
     * Closes this screen once ConsultDoctorHelper calls back.
     */
    override fun onFinish() {
        activity.finish()
    }
}
