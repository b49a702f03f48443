/*
 * Reacts to order-creation status codes: 201 shows the server message in a dialog with a close
 * button. 202 warns that an unfinished consultation with this doctor already exists and offers
 * ConsultNavigationAction to go to it. Other codes do nothing.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.me.bean.PatientOrderBean
import com.selrero.perfectdoc.utils.DialogUtils

/**
 * 订单状态回调
 */
class OrderStatusCallback(
    private val activity: PhysicianVisitsActivity
) : (Int, String, PatientOrderBean) -> Unit {
    override fun invoke(stateCode: Int, msg: String, data: PatientOrderBean) {
        if (stateCode == 201) {
            DialogUtils.showDialog(activity, content = msg, confirmText = "关闭")
        }
        if (stateCode == 202) {
            // The title names the service by consultType. For example, 4 gives phone consultation,
            // 3 and 7 share the image-text wording, and unknown types fall back to plain
            // consultation.
            val title = "您有一个" + data.doctor_name + when (activity.consultType) {
                3, 7 -> "图文问诊"
                4 -> "电话问诊"
                6 -> "视频问诊"
                else -> "问诊"
            } + "服务尚未结束，无需重复购买!"

            DialogUtils.showDialog(
                activity,
                title,
                confirmText = if (activity.consultType == 3 || activity.consultType == 7) "去发消息" else "去问诊室",
                cancelText = " 取消",
                iconRes = R.drawable.ic_clinic_image_text,
                listener = ConsultNavigationAction(data, activity)
            )
        }
    }
}
