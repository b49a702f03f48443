/*
 * Sends the user on from an order, either to the wait-ask route or to the doctor's chat, then
 * schedules a delayed message.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.me.bean.PatientOrderBean
import com.selrero.perfectdoc.account.Router

internal class ConsultNavigationAction(
    private val data: PatientOrderBean?,
    private val activity: PhysicianVisitsActivity
) : () -> Unit {
    override fun invoke() {
        // A null data or a null or empty doctor_id takes the wait-ask route with order_sn and
        // consult_id.
        if (data?.doctor_id.isNullOrEmpty()) {
            Router
                .buildPostcard("/im/waitask")
                .withString("order_sn", data?.order_sn)
                .withString("consult_id", data?.consult_id)
                .navigation()
        } else {
            Router.openDoctorChat(data?.doctor_id ?: "", activity)
        }
        // Runs on both branches: message what 1 is posted with a 1000 ms delay.
        activity.handler.sendEmptyMessageDelayed(1, 1000L)
    }
}
