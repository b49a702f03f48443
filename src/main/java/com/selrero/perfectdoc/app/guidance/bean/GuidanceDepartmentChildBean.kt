/*
 * Holds the ID and name of one child department as a serializable value.
 */
package com.selrero.perfectdoc.app.guidance.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GuidanceDepartmentChildBean(
    val id: String,//子科室 ID
    val name: String,//子科室 名字
) : Serializable
