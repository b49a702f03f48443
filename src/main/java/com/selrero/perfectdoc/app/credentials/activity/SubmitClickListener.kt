/*
 * Validates the confirm form when submit is tapped. It then either submits directly or first
 * starts an inventory check through the view model. The checks run in order: every photo is
 * remote, a patient is chosen, medicines are selected when required, and the diagnosis JSON is
 * non-empty. The first failing check shows a toast and stops.
 */
package com.selrero.perfectdoc.app.credentials.activity

import android.view.View
import com.alibaba.fastjson.JSON
import com.selrero.perfectdoc.utils.ToastUtils
import com.selrero.perfectdoc.utils.ext.nullToEmpty

/**
 * 提交事件处理
 */
class SubmitClickListener(private val activity: VisitPrescribeApplyConfirmActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        if (!activity.mSelectPhotoAdapter.isAllRemote()) {
            ToastUtils.show("图片上传中，请稍后再试")
            return
        }
        if (!activity.healthRecords.isNullOrEmpty()) {
            // Only the first selected record counts. If none is selected, control falls through to
            // the patient toast below.
            activity.healthRecords.firstOrNull { bean -> bean.selected }?.let {
                if (activity.isMedicineRequired) {
                    val medicinesList = activity.mMedicines
                    if (medicinesList.isNullOrEmpty() || medicinesList.all { medicine ->
                        !medicine.select
                    }) {
                        ToastUtils.show("请选择药品")
                        return
                    }
                }
                if (activity.buildDiagnosisJson().isEmpty()) {
                    ToastUtils.show("请选择已确诊疾病")
                    return
                }
                // With no medicines there is nothing to check, so it submits at once. Otherwise
                // only the inventory check is started here.
                if (activity.mMedicines.isNullOrEmpty()) {
                    activity.doSubmitMedicines()
                } else {
                    activity.servicePackViewModel.checkMedicinesInventory(
                        activity.patientId.nullToEmpty(),
                        if (activity.mMedicines.isNullOrEmpty()) {
                            ""
                        } else {
                            JSON.toJSONString(activity.mMedicines)
                        }
                    )
                }
                return
            }
            ToastUtils.show("请选择就诊人")
            return
        }
        // Reached when healthRecords is null or empty.
        ToastUtils.show("请选择就诊人")
    }
}
