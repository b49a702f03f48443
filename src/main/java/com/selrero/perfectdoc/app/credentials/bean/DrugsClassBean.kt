/*
 * Describes a drug category holding nested ChildrenBean entries and a mutable isSelected flag that
 * starts as false.
 */
package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DrugsClassBean(
    var id: String? = null,
    var name: String? = null,
    var parent_id: String? = null,
    var image_url: String? =null,
    var isSelected: Boolean = false,
    var children: List<ChildrenBean>? = null
):Serializable
