package com.selrero.perfectdoc.app.me.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops shrinking from renaming fields; renaming a property changes its serialized form.
 */
@Keep
data class DrugBean(
    val name: String,// 名称
    val number: String,// 数量
    val specification: String,// 规格

    val drug_time: String,// 用药时间
    val dosage: String,// 用量
    val drug_form: String,// 用法
    val dosage_unit: String,// 用法 单位
    val medicine_freq_name: String// 频次
) : Serializable
