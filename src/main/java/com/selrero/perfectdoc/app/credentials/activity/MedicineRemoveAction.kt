/*
 * Asks CartOps to remove the given medicine by its id, passing an empty id when the id is null.
 */
package com.selrero.perfectdoc.app.credentials.activity

import com.selrero.perfectdoc.app.credentials.api.CartOps
import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean

/**
 * 删除药品
 */
object MedicineRemoveAction : (MedicinesBean, Int) -> Unit {
    override fun invoke(medicinesBean: MedicinesBean, position: Int) {
        CartOps.removeMedicine(medicinesBean.medicine_id ?: "")
    }
}
