/*
 * Gates prescription submission on stock: an empty list submits at once, a list where every
 * current_quantity is "0" shows an alert, and otherwise DrugInventoryDialog shows the medicines
 * with DrugInventoryCallback handling the result.
 */
package com.selrero.perfectdoc.app.credentials.activity

import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean
import com.selrero.perfectdoc.app.credentials.dialog.DrugInventoryDialog
import com.selrero.perfectdoc.utils.DialogUtils

/**
 * 库存为零检查 Handler
 */
internal class ZeroStockCheckHandler(
    private val activity: VisitPrescribeApplyConfirmActivity
) : (ArrayList<MedicinesBean>) -> Unit {

    override fun invoke(select: ArrayList<MedicinesBean>) {
        if (select.isNotEmpty()) {
            // 查找第一个仍有库存的药品
            val inStock = select.firstOrNull { it.current_quantity != "0" }
            if (inStock == null) {
                DialogUtils.showAlertDialog(
                    activity,
                    content = "您选择的药品已经没有库存了，无法开药",
                    blueText = "我知道了"
                )
            } else {
                DrugInventoryDialog(
                    activity,
                    select,
                    DrugInventoryCallback(select, activity)
                ).show()
            }
        } else {
            activity.submitPrescribe()
        }
    }
}
