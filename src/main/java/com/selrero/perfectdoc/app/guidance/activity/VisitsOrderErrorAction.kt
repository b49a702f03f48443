/*
 * Confirm action for the order-error dialog. With no doctor id it opens the wait-ask route with
 * the order number and consult id. Otherwise it opens a chat with that doctor.
 */
package com.selrero.perfectdoc.app.guidance.activity

import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.app.me.bean.PatientOrderBean
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.utils.AppointmentPrefs

internal class VisitsOrderErrorAction(private val patient: PatientOrderBean?, private val activity: GuidanceDetailActivity) : () -> Unit {
    override fun invoke() {
        // A null patient or a null doctor_id both count as empty, so both take the wait-ask route,
        // with null extras when patient is null.
        if ((patient?.doctor_id ?: "").isEmpty()) {
            AppointmentPrefs.getInstance(MSApplication.mContext).getString("initiation_method_value", "")
            Router.buildPostcard("/im/waitask").withString("order_sn", patient?.order_sn).withString("consult_id", patient?.consult_id).navigation()
        } else {
            val doctorId = patient?.doctor_id ?: ""
            Router.openDoctorChat(doctorId, activity)
        }
    }
}
