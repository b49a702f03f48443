package com.selrero.perfectdoc.app.credentials.activity

import android.view.View

class PharmacyClickListener(private val activity: VisitPrescribeApplyConfirmActivity) : (View) -> Unit {
    /**
     * 我的专属药房
     */
    override fun invoke(view: View) {
        // Taps before a patient id is set are ignored; the !! below relies on this check.
        if (activity.patientId.isNullOrEmpty()) {
            return
        }
        MyPharmacyActivity.go(
            context = activity,
            doctorId = activity.doctorId,
            patientId = activity.patientId!!
        )
    }
}
