/*
 * Describes one question type, with prices and reward held as strings; consult_type defaults to 1,
 * separate billing, and 0 means a VIP discount.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class QuestionTypeBean(
    val id: String = "",
    val question_type_id: String = "",
    val question_desc: String = "",
    val consult_price: String = "",
    val reward: String = "",
    val consult_type: Int = 1,//咨询类型  1单独计费，0VIP降价
    val create_time: String = "",
    val remark: String = ""
) : Serializable
