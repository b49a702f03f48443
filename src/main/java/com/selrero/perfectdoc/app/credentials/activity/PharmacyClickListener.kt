package com.selrero.perfectdoc.app.credentials.activity

import android.view.View

class PharmacyClickListener(private val activity: VisitPrescribeApplyConfirmActivity) : (View) -> Unit {
    /**
     * 我的专属药房
     */
    override fun invoke(view: View) {
        // Taps before a patient is picked are ignored. The pharmacy lists the doctor's store.
        if (activity.patientId.isNullOrEmpty()) {
            return
        }
        MyPharmacyActivity.start(
            context = activity,
            doctorId = activity.mDoctorId,
            storeId = activity.storeId ?: ""
        )
    }
}
