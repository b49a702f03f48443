/*
 * Decides where to go after an order is created: a free order goes straight into consultation, and
 * a paid one goes to checkout. For free orders, the is_directional code picks either a wait-ask
 * screen or the doctor chat, and a delayed message is then posted to the activity's handler. For
 * paid orders, the consult id, order number and fee are copied onto the activity's doctorInfo.
 * That bean and consultType are then passed to CheckoutCounterActivity.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.app.im.videowait.VideoCallWaitAskActivity
import com.selrero.perfectdoc.app.me.activity.order.CheckoutCounterActivity
import com.selrero.perfectdoc.app.me.bean.DoctorInfoBean
import com.selrero.perfectdoc.app.me.bean.PatientOrderBean
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.utils.AppointmentPrefs

/**
 * 订单支付回调
 */
class OrderPaymentCallback(
    private val activity: PhysicianVisitsActivity
) : (PatientOrderBean) -> Unit {
    override fun invoke(orderBean: PatientOrderBean) {
        // The fee is compared as a float, so any value that converts to 0 counts as free.
        if (orderBean.fee.toFloat() == 0f) {
            if (orderBean.is_directional == "1" || orderBean.is_directional == "3" ||
                orderBean.is_directional == "5" || orderBean.is_directional == "7") {
                val initiation_method_value = AppointmentPrefs.getInstance(MSApplication.mContext)
                    .getString("initiation_method_value", "")

                // Only code 3 with a stored initiation_method_value of "2" opens the video wait
                // screen. Codes 1, 5 and 7, and code 3 with any other stored value, use the routed
                // wait-ask page.
                if (orderBean.is_directional == "3" && initiation_method_value == "2") {
                    VideoCallWaitAskActivity.start(activity, orderBean.consult_id, orderBean.order_sn)
                } else {
                    // The wait-ask page identifies the order through the order_sn and consult_id
                    // extras.
                    val ps = Router.buildPostcard("/im/waitask")
                    ps.withString("order_sn", orderBean.order_sn)
                    ps.withString("consult_id", orderBean.consult_id)
                    ps.navigation()
                }
            } else {
                // All other codes open the doctor chat, and OrderFinishListener closes this
                // activity on arrival. If doctorInfo or doctor_id is null, nothing is opened.
                activity.doctorInfo?.doctor_id?.let { doctorId ->
                    Router.openDoctorChatWithCallback(doctorId, OrderFinishListener(activity), activity)
                }
            }
            // Message 1 is posted with a 1000 ms delay for every free order, whichever screen was
            // opened.
            activity.handler.sendEmptyMessageDelayed(1, 1000L)
        } else {
            // A missing doctorInfo is replaced with an empty DoctorInfoBean so that the order
            // fields have a bean to go into before checkout.
            if (activity.doctorInfo == null) {
                activity.doctorInfo = DoctorInfoBean()
            }
            activity.doctorInfo?.apply {
                consult_id = orderBean.consult_id
                order_sn = orderBean.order_sn
                fee = orderBean.fee
            }
            activity.doctorInfo?.let { CheckoutCounterActivity.start(activity, activity.consultType, it) }
        }
    }
}
