/*
 * Holds one comment on a doctor: its text, star rating (kept as a String), creation time, author,
 * CommentTag list and the author's mobile province and city, all read-only.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class CommentBean(
        val business_type: String,
        val comment_tags: List<CommentTag>,
        val content: String,
        val created_at: String,
        val doctor_id: String,
        val id: String,
        val star: String,
        val subject_id: String,
        val user_id: String,
        val user_name: String,
        val mobile_located_province : String,
        val mobile_located_city : String,
        val type : String
)
