/*
 * Wraps a list of PrescriMedicineBean records under one list field.
 */
package com.selrero.perfectdoc.app.me.bean

import androidx.annotation.Keep

@Keep
data class PrescriMedicineListBean(
    val list: List<PrescriMedicineBean>
)
