/*
 * Checks selected medicines against appointment limits before the prescription goes on. Entries
 * whose limit is "0", or whose limit is at least the chosen quantity, are removed from limitList
 * in place. Any that remain are shown in DrugLimitDialog, where one choice stores the limits on
 * the matching medicines and the other sets their quantities to the limit. When nothing remains,
 * refreshMedicineUi runs at once.
 */
package com.selrero.perfectdoc.app.credentials.activity

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean
import com.selrero.perfectdoc.app.credentials.dialog.DrugLimitDialog

/**
 * 药品限制筛选 Handler
 */
internal class DrugLimitFilterHandler(
    private val activity: VisitPrescribeApplyConfirmActivity
) : (ArrayList<MedicinesBean>) -> Unit {

    override fun invoke(limitList: ArrayList<MedicinesBean>) {
        if (limitList.isNotEmpty()) {
            // 先过滤
            val it = limitList.listIterator()
            while (it.hasNext()) {
                val next = it.next()
                // A limit of exactly the string "0" is removed without comparing quantities.
                if (next.max_appointment_number == "0") {
                    it.remove()
                } else {
                    if (activity.mMedicines != null) {
                        for (i in activity.mMedicines!!.indices) {
                            if (next.product_id == activity.mMedicines!![i].medicine_id) {
                                // Null or unparsable values count as 0; limit "5" with quantity
                                // "3" passes 5 >= 3 and is removed, while quantity "8" keeps it
                                // for the dialog.
                                val maxNumber = next.max_appointment_number?.toIntOrNull() ?: 0
                                val currentNumber = activity.mMedicines!![i].number?.toIntOrNull() ?: 0
                                if (maxNumber >= currentNumber) {
                                    it.remove()
                                }
                            }
                        }
                    }
                }
            }
            if (limitList.size > 0) {
                DrugLimitDialog(activity, limitList) { view ->
                    when (view.id) {
                        // Stores each remaining limit on every medicine with the same id, leaving
                        // quantities as they are and not calling refreshMedicineUi.
                        R.id.edit_tv -> {
                            if (activity.mMedicines != null) {
                                for (i in limitList.indices) {
                                    for (j in activity.mMedicines!!.indices) {
                                        if (limitList[i].product_id ==
                                            activity.mMedicines!![j].medicine_id
                                        ) {
                                            activity.mMedicines!![j].max_appointment_number =
                                                limitList[i].max_appointment_number
                                        }
                                    }
                                }
                                activity.mVisitMedicationAdapter.notifyDataSetChanged()
                            }
                        }
                        // Sets each matching medicine's quantity to its limit, then refreshes the
                        // list and the medicine UI.
                        R.id.max_tv -> {
                            if (activity.mMedicines != null) {
                                for (i in limitList.indices) {
                                    for (j in activity.mMedicines!!.indices) {
                                        if (limitList[i].product_id ==
                                            activity.mMedicines!![j].medicine_id
                                        ) {
                                            activity.mMedicines!![j].number =
                                                limitList[i].max_appointment_number
                                        }
                                    }
                                }
                                activity.mVisitMedicationAdapter.notifyDataSetChanged()
                                activity.refreshMedicineUi()
                            }
                        }
                    }
                }.show()
            } else {
                // Every entry was filtered out, so no dialog is shown.
                activity.refreshMedicineUi()
            }
        } else {
            activity.refreshMedicineUi()
        }
    }
}
