/*
 * Increments a medicine's count, treating a null or non-numeric count as 0. It stores the count
 * back as text and redraws the activity's medication list.
 */
package com.selrero.perfectdoc.app.credentials.activity

import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean

/**
 * 点击处方药的+按钮
 */
class MedicinePlusAction(
    private val activity: VisitPrescribeApplyConfirmActivity
) : (MedicinesBean) -> Unit {
    override fun invoke(medicinesBean: MedicinesBean) {
        var number = medicinesBean.number?.toIntOrNull() ?: 0
        number++
        medicinesBean.number = number
            .toString()
        activity.mVisitMedicationAdapter.notifyDataSetChanged()
    }
}
