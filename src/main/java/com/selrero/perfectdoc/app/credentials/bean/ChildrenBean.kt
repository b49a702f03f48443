/*
 * Serializable child entry linked to a parent by parent_id; its defaults give null strings,
 * selectType 0 and isSelected false, so it can be built with no arguments.
 */
package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChildrenBean(
    var id: String? = null,
    var parent_id: String? = null,
    var name: String? = null,
    var selectType: Int? = 0,
    var group: String? = null,
    var time: String? = null,
    var way: String? = null,
    var isSelected :Boolean = false
)
    : Serializable
