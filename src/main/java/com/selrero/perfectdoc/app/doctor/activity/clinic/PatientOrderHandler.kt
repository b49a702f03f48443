/*
 * Sends a successfully placed order to its next screen. A zero fee skips payment: directional
 * values 1, 3, 5 and 7 go to a waiting screen, other values open the doctor chat, and a
 * refresh_finish_page event is then posted. A nonzero fee copies the order's consult id, serial
 * number and fee into the activity's shared doctor info, creating that object if it is missing. It
 * then opens the checkout counter with that object.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.app.im.videowait.VideoCallWaitAskActivity
import com.selrero.perfectdoc.app.me.activity.order.CheckoutCounterActivity
import com.selrero.perfectdoc.app.me.bean.DoctorInfoBean
import com.selrero.perfectdoc.app.me.bean.PatientOrderBean
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.utils.AppointmentPrefs

import de.greenrobot.event.EventBus

internal class PatientOrderHandler(
    private val activity: PhysicianVisitsNextActivity
) : Function1<PatientOrderBean, Unit> {

    override fun invoke(orderBean: PatientOrderBean) {
        // no fee: go on to the consultation directly
        if (orderBean.fee.toFloat() == 0f) {
            // Only these four is_directional values reach a waiting screen. Any other value,
            // including null, falls through to the chat branch below.
            if (orderBean.is_directional == "1" ||
                orderBean.is_directional == "3" ||
                orderBean.is_directional == "5" ||
                orderBean.is_directional == "7"
            ) {
                val initiationMethodValue =
                    AppointmentPrefs.getInstance(MSApplication.mContext).getString("initiation_method_value", "")
                // The video-call wait screen opens only for directional 3 when the stored
                // initiation_method_value is "2". Every other case, including a missing pref,
                // builds the /im/waitask route instead.
                if (orderBean.is_directional == "3" && initiationMethodValue == "2") {
                    VideoCallWaitAskActivity.start(
                        activity,
                        orderBean.consult_id,
                        orderBean.order_sn
                    )
                } else {
                    Router.buildPostcard("/im/waitask")
                        .withString("order_sn", orderBean.order_sn)
                        .withString("consult_id", orderBean.consult_id)
                        .navigation()
                }
            } else {
                // With no doctor info or no doctor_id, nothing opens, but the refresh_finish_page
                // event below is still posted.
                PhysicianVisitsNextActivity.getDoctorInfo(activity)?.let { doctorInfo ->
                    val doctorId = doctorInfo.doctor_id
                    if (doctorId != null) {
                        Router.openDoctorChatWithCallback(doctorId, FinishActivityListener(activity), activity)
                    }
                }
            }
            // This event is posted for every zero-fee order, whichever branch above ran.
            EventBus.getDefault().post(Event("refresh_finish_page"))
        } else {
            // A blank DoctorInfoBean is created here so that the apply below always has an object
            // to fill with the order fields.
            if (PhysicianVisitsNextActivity.getDoctorInfo(activity) == null) {
                PhysicianVisitsNextActivity.setDoctorInfo(activity, DoctorInfoBean())
            }
            PhysicianVisitsNextActivity.getDoctorInfo(activity)?.apply {
                consult_id = orderBean.consult_id
                order_sn = orderBean.order_sn
                fee = orderBean.fee
                // The filled doctor info carries the consult id, order serial and fee to the
                // checkout counter, along with the consult type.
                CheckoutCounterActivity.start(
                    activity,
                    PhysicianVisitsNextActivity.getConsultType(activity),
                    this
                )
            }
        }
    }
}
