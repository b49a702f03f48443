/*
 * Pairs a relationship code with its label and mutable selection state: a color resource id and a
 * checked flag, initially false.
 */
package com.selrero.perfectdoc.app.me.bean

import androidx.annotation.Keep
import com.selrero.perfectdoc.R

@Keep
data class RelationshipBean(
    val relationshipCode: String,
    val relationship: String,
    var color: Int = R.color.color_d0d0d0,
    var checked: Boolean = false
)
