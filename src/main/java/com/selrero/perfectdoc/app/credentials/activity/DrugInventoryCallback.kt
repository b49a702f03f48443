package com.selrero.perfectdoc.app.credentials.activity

import android.view.View
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean

/**
 * The answer to the stock dialog of a prescription application: "edit" leaves the list to be
 * changed, "max" takes what each short drug has in stock (dropping those with none) and sends.
 */
internal class DrugInventoryCallback(
    private val select: ArrayList<MedicinesBean>,
    private val activity: VisitPrescribeApplyConfirmActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (view.id != R.id.max_tv) {
            return
        }
        activity.mMedicines?.let { medicines ->
            for (short in select) {
                medicines.filter { it.medicine_id == short.medicine_id }.forEach { it.number = short.current_quantity }
            }
            medicines.removeAll { it.number == "0" }
        }
        activity.mVisitMedicationAdapter.notifyDataSetChanged()
        activity.submitPrescribe()
    }
}
