package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

/**
 * Keep stops shrinking from renaming these fields, so mapping by name still finds them.
 */
@Keep
data class DoctorInfo(
    val avatar: String,          // 头像
    val high_praise_rate: Int,   // 好评率
    val hospital_name: String,   // 医院名称
    val id: Int,                 // id
    val keshi_text: String,      // 主科室
    val name: String,            // 名称
    val service_count: Int,      // 接诊服务
    val skeshi_text: String,     // 次科室
    val title: String            // 职称
)
