package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A diagnosis tag of a prescription application: its name, whether it is picked, and whether the
 * user may remove it. The list's last tag is the "添加诊断" entry.
 */
@Keep
data class DiagnoseBean(
    var name: String = "",
    var selected: Boolean = false,
    var deletable: Boolean = false
) : Serializable
