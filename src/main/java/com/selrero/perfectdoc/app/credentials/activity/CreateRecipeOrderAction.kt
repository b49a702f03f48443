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
        // The patient's name, age and id travel in the health record.
        activity.servicePackViewModel.createRecipeOrder(
            doctorId = activity.mDoctorId,
            dpRecipeId = DpRecipeIdSupplier(activity)(),
            initialDiagnosis = activity.buildDiagnosisJson(),
            bean = healthRecord,
            applySource = ApplySourceSupplier(activity)(),
            storeId = activity.storeId.nullToEmpty(),
            medicines = if (selectMedicine.isNullOrEmpty()) "" else JSON.toJSONString(selectMedicine),
            recipeSource = "1",
            newConsultId = ConsultIdSupplier(activity)(),
            visitImg = activity.mSelectPhotoAdapter.joinImageUrls()
        )
    }
}
