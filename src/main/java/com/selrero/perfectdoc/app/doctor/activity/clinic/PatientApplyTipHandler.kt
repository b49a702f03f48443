/*
 * Decides what happens after the patient-apply check returns. Tip type 1 shows a plain notice.
 * Type 2 offers the doctor chat. Type 3 shows a guardian-details dialog whose confirm runs
 * HealthRecordAddAction. Any other result submits the consultation through the presenter.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.credentials.bean.PatientApplyListBean
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.utils.DialogUtils

internal class PatientApplyTipHandler(private val activity: PhysicianVisitsNextActivity) :
    (PatientApplyListBean?) -> Unit {
    override fun invoke(bean: PatientApplyListBean?) {
        // A null bean gives a null tip type, which falls to else, so a missing response still
        // submits. Types 1 and 2 assume tip_msg is non-null and throw if it is not.
        when (bean?.tip_type) {
            "1" -> {
                DialogUtils.showDialog(
                    activity,
                    content = bean.tip_msg!!,
                    confirmText = "我知道了"
                )
            }
            "2" -> {
                DialogUtils.showDialog(
                    activity,
                    content = bean.tip_msg!!,
                    confirmText = "去问诊室",
                    cancelText = "取消",
                    onConfirm = ConsultDoctorRequestAction(activity)
                )
            }
            "3" -> {
                DialogUtils.showDialog(
                    activity,
                    content = "此就诊人未满14周岁，根据相关法规，需完善监护人信息后，才可继续访问",
                    confirmText = "去完善",
                    cancelText = "放弃咨询",
                    onConfirm = HealthRecordAddAction(activity)
                )
            }
            else -> {
                // The submission reads the activity's current doctor id, selected visit and
                // message text at the moment the handler runs, not when it was created.
                val map = mutableMapOf<String, String>()
                map["doctor_id"] = activity.mConsultDoctorId
                map["interrogation_id"] = activity.getSelectedVisitId()
                map["message"] = activity.mConsultText
                map["user_access_token"] = UserSession.getUserLevel()
                activity.presenter.submit(map)
            }
        }
    }
}
