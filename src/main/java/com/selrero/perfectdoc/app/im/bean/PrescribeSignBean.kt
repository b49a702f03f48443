package com.selrero.perfectdoc.app.im.bean

import androidx.annotation.Keep

/**
 * A signed prescription: what MessageInfoUtil.createPrescriptionMessage puts in a type "3" message.
 */
@Keep
data class PrescribeSignBean(var data: DataBean? = null) {
    @Keep
    data class DataBean(
        var recipe_id: String? = null,
        var recipe_type: String? = null,
        var diagnosis: String? = null,
        var medicines: List<MedicinesBean> = emptyList()
    ) {
        @Keep
        data class MedicinesBean(var name: String? = null, var dosage: String? = null)
    }
}
