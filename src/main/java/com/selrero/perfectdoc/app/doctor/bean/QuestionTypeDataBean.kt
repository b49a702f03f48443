/*
 * Wraps the question type list with VIP state; list has no default, so every construction must
 * supply it.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class QuestionTypeDataBean(
    val is_vip: Int = 0,
    val end_time: String = "",//	String	vip到期时间
    val vip_price: String = "", //vip状态下图文问诊费用
    val list: List<QuestionTypeBean>
) : Serializable
