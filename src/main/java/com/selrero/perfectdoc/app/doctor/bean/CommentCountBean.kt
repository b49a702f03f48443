/*
 * Counts the comments under one tag; the tag total is a String and checked is the only mutable
 * field, starting false.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class CommentCountBean(
        val tag_id: Int,
        val tag_name: String,
        val tag_total: String,
        var checked : Boolean = false
)
