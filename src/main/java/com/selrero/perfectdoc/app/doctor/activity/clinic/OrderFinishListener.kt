package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.navigation.ConsultDoctorHelper

/**
 * 完成监听器
 */
class OrderFinishListener(private val activity: PhysicianVisitsActivity) : ConsultDoctorHelper.OnFinishListener {
    override fun onFinish() {
        // Closes the visit screen once the consult flow reports it has finished.
        activity.finish()
    }
}
