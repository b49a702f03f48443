/*
 * Returns the activity intent's "doctor_id" extra per call, empty when missing.
 */
package com.selrero.perfectdoc.app.credentials.activity

class DoctorIdSupplier(private val activity: VisitPrescribeApplyConfirmActivity) : () -> String {
    override fun invoke(): String {
        return activity.intent.getStringExtra("doctor_id") ?: ""
    }
}
