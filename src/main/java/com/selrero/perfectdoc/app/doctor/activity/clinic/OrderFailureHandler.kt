/*
 * Turns an order failure code into a dialog. Code 201 shows the server message with a close
 * button. Code 202 warns that a consultation with the same doctor is still running and confirms
 * into OrderRedirectAction. Any other code shows nothing.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.me.bean.PatientOrderBean
import com.selrero.perfectdoc.utils.DialogUtils

internal class OrderFailureHandler(
    private val activity: PhysicianVisitsNextActivity
) : Function3<Int, String, PatientOrderBean, Unit> {

    override fun invoke(code: Int, msg: String, data: PatientOrderBean) {
        if (code == 201) {
            DialogUtils.showDialog(activity, content = msg, confirmText = "关闭")
        }
        if (code == 202) {
            // Consult types 3 and 7 share the image-text wording, 4 is phone and 6 is video. For
            // example, type 4 names the doctor and a phone consultation.
            val title = "您有一个${data.doctor_name}" +
                when (PhysicianVisitsNextActivity.getConsultType(activity)) {
                    3,
                    7 -> "图文问诊"
                    4 -> "电话问诊"
                    6 -> "视频问诊"
                    else -> "问诊"
                } +
                "服务尚未结束，无需重复购买!"
            // The button text uses the same 3 and 7 grouping, so those types get the send-message
            // label and all others get the consultation-room label.
            val btnText = if (PhysicianVisitsNextActivity.getConsultType(activity) == 3 ||
                PhysicianVisitsNextActivity.getConsultType(activity) == 7
            ) {
                "去发消息"
            } else {
                "去问诊室"
            }
            DialogUtils.showDialog(
                activity,
                title,
                confirmText = btnText,
                cancelText = " 取消",
                iconRes = R.drawable.ic_clinic_image_text,
                onConfirm = OrderRedirectAction(activity, data)
            )
        }
    }
}
