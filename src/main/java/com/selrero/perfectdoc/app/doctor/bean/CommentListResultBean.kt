/*
 * Pairs a list of CommentBean items with a total count held as a String.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class CommentListResultBean(
        val count_total: String,
        val comment_list: List<CommentBean>
)
