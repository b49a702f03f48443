package com.selrero.perfectdoc.app.credentials.activity

import com.alibaba.fastjson.JSON
import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean
import com.selrero.perfectdoc.utils.ext.nullToEmpty

/**
 * 创建处方单动作
 */
internal class CreateRecipeOrderAction(
    private val activity: VisitPrescribeApplyConfirmActivity,
    private val selectMedicine: List<MedicinesBean>?
) : () -> Unit {
    override fun invoke() {
        // Only the first selected health record is sent. It is null when none is selected.
        val healthRecord = activity.healthRecords.firstOrNull { it.selected }
        // A null or empty medicine selection is sent as an empty string, not as a JSON array.
        activity.servicePackViewModel.createRecipeOrder(
            patientId = activity.patientId,
            doctorId = activity.doctorId,
            storeId = activity.storeId,
            healthRecord = healthRecord,
            patientName = activity.patientName,
            patientAge = activity.patientAge.nullToEmpty(),
            medicineStr = if (selectMedicine.isNullOrEmpty()) "" else JSON.toJSONString(selectMedicine),
            eprescriptionType = "1",
            fillRecipeReason = activity.remark,
            imgUrls = activity.mSelectPhotoAdapter.joinImageUrls()
        )
    }
}
