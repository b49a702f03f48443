/*
 * A department with an id and name that nests a list of child department entries.
 */
package com.selrero.perfectdoc.app.guidance.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GuidanceDepartmentBean(
    val child: List<GuidanceDepartmentChildBean>,
    val id: String,
    val name: String
) : Serializable
