package com.selrero.perfectdoc.app.guidance.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Empty-string defaults allow creating it before any department is chosen.
 */
@Keep
data class GuidanceMatchPersonByDepartmentBean(
    var kid: String = "",//父科室 ID
    var skid: String = "",//子科室 ID
    var kid_text: String = "",//父科室 名字
    var skid_text: String = "",//子科室 名字
) : Serializable
