/*
 * Carries one question record, with patient, order and reply-count fields as strings plus three
 * untyped Any fields.
 */
package com.selrero.perfectdoc.app.video.bean

import androidx.annotation.Keep

@Keep
data class QuestionInfo(
    val age: String,
    val birth_date: String,
    val case_description: String,
    val cases_img: String,
    val created_at: String,
    val doctor_id: String,
    val doctor_reply_num: String,
    val mobile: String,
    val name: String,
    val order_sn: String,
    val patient_reply_num: String,
    val question_id: String,
    val sex: String,
    val third_qid: Any,
    val title: Any,
    val user_id: String,
    val video_purpose: Any
)
