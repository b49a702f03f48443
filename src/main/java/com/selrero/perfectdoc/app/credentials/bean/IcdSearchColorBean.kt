/*
 * Holds one disease search result: its codes, name, status and alias, plus copies of the name and
 * alias that carry color highlight codes.
 */
package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Every property is a var, so a result can be changed after it is created.
 */
@Keep
data class IcdSearchColorBean(
    // ID
    var id: String,
    // 疾病主编码
    var main_code: String,
    // 疾病附属编码
    var additional_code: String,
    // 疾病名称
    var disease_name: String,
    // ICD10疾病状态
    var status: String,
    // 病名正文包含颜色变色码
    var disease_name_highlight: String,
    // 是否需要+
    var isAdd: Boolean,

    // 分类疾病名存
    var disease_name_alias : String,
    //分类疾病名包含颜色变色码
    var disease_name_alias_highlight : String
    ) : Serializable
