/*
 * Groups one doctor's per-tag comment counts, each a CommentCountBean, under that doctor's id and
 * name.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class CommentCountResultBean(
        val doctor_id: String,
        val doctor_name: String,
        val count_total: List<CommentCountBean>
)
