/*
 * Routes the user once an order exists. Zero-fee orders open a video wait screen, the wait-ask
 * route, or a doctor chat that finishes this activity on arrival. Paid orders go to the checkout
 * counter with the current consultState.
 */
package com.selrero.perfectdoc.app.guidance.activity

import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.app.im.videowait.VideoCallWaitAskActivity
import com.selrero.perfectdoc.app.me.activity.order.CheckoutCounterActivity
import com.selrero.perfectdoc.app.me.bean.DoctorInfoBean
import com.selrero.perfectdoc.app.me.bean.PatientOrderBean
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.utils.AppointmentPrefs

internal class OrderCreatedHandler(private val activity: GuidanceDetailActivity) : (PatientOrderBean) -> Unit {
    override fun invoke(orderBean: PatientOrderBean) {
        // Free orders go straight to the consultation, paid ones to the checkout counter
        if (orderBean.fee.toFloat() == 0f) {
            // Only is_directional "1", "3", "5" or "7" leads to a wait screen. Any other value,
            // null included, opens the doctor chat.
            if ("1" == orderBean.is_directional || "3" == orderBean.is_directional
                    || "5" == orderBean.is_directional || "7" == orderBean.is_directional) {
                val initiationMethodValue = AppointmentPrefs.getInstance(MSApplication.mContext).getString("initiation_method_value", "")
                // The video wait screen needs both is_directional "3" and a stored
                // initiation_method_value of "2". A missing preference reads as empty and falls
                // through to the wait-ask route.
                if ("3" == orderBean.is_directional && "2" == initiationMethodValue) {
                    VideoCallWaitAskActivity.start(activity, orderBean.consult_id, orderBean.order_sn)
                } else {
                    Router.buildPostcard("/im/waitask").withString("order_sn", orderBean.order_sn).withString("consult_id", orderBean.consult_id).navigation()
                }
            } else {
                Router.openDoctorChatWithCallback(orderBean.doctor_id, OrderFinishCallback(activity), activity)
            }
        } else {
            // The bean is created only when absent, so doctor details set earlier by
            // DoctorSelectHandler are kept and only the order fields are added.
            activity.doctorInfo ?: run {
                activity.doctorInfo = DoctorInfoBean()
            }
            activity.doctorInfo?.let {
                it.consult_id = orderBean.consult_id
                it.order_sn = orderBean.order_sn
                it.fee = orderBean.fee
                CheckoutCounterActivity.start(activity, activity.consultState, it)
            }
        }
    }
}
