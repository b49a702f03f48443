/*
 * Flips a medicine's select flag and redraws the activity's medication list so the new state
 * shows.
 */
package com.selrero.perfectdoc.app.credentials.activity

import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean

/**
 * 切换药品选择状态
 */
class MedicineSelectToggle(
    private val activity: VisitPrescribeApplyConfirmActivity
) : (MedicinesBean) -> Unit {
    override fun invoke(medicinesBean: MedicinesBean) {
        medicinesBean.select = !medicinesBean.select
        activity.mVisitMedicationAdapter.notifyDataSetChanged()
    }
}
