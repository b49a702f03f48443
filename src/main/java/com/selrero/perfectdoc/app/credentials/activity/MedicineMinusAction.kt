package com.selrero.perfectdoc.app.credentials.activity

import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean

/**
 * 点击处方药按钮
 */
class MedicineMinusAction(
    private val activity: VisitPrescribeApplyConfirmActivity
) : (MedicinesBean) -> Unit {
    override fun invoke(medicinesBean: MedicinesBean) {
        // A null or non-numeric count counts as 0 before decrementing, and is stored back as text.
        // The count never drops below 1, the least the list's reduce button and count field allow.
        var number = medicinesBean.number?.toIntOrNull() ?: 0
        number = maxOf(number - 1, 1)
        medicinesBean.number = number
            .toString()
        activity.mVisitMedicationAdapter.notifyDataSetChanged()
    }
}
