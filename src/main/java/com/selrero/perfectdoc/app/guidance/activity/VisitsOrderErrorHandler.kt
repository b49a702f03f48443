/*
 * Shows a dialog for order-error codes 201 and 202. Any other code shows nothing.
 */
package com.selrero.perfectdoc.app.guidance.activity

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.me.bean.PatientOrderBean
import com.selrero.perfectdoc.utils.DialogUtils

internal class VisitsOrderErrorHandler(private val activity: GuidanceDetailActivity) : (Int, String, PatientOrderBean?) -> Unit {
    override fun invoke(code: Int, msg: String, bean: PatientOrderBean?) {
        // Code 201 only shows the message with a close button.
        if (code == 201) {
            DialogUtils.showDialog(activity, content = msg, confirmText = "关闭")
        }
        if (code == 202) {
            // Code 202 adds a follow-up. The confirm text reads 进入问诊室 without a doctor id and 去发消息
            // with one, and confirming runs VisitsOrderErrorAction.
            DialogUtils.showDialog(activity, msg, confirmText = if ((bean?.doctor_id ?: "").isEmpty()) "进入问诊室" else "去发消息", cancelText = " 取消", iconRes = R.drawable.ic_clinic_image_text, onConfirm = VisitsOrderErrorAction(bean, activity))
        }
    }
}
