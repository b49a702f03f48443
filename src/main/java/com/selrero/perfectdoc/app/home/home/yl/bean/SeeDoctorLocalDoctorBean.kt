/*
 * Pairs a province id and a city id with a list of doctors, each with an avatar, two ids, a
 * hospital, a name and a department.
 */
package com.selrero.perfectdoc.app.home.home.yl.bean

import androidx.annotation.Keep

@Keep
data class SeeDoctorLocalDoctorBean(
    val city_id: String,
    val data: List<Data>,
    val province_id: String
) {
    @Keep
    data class Data(
        val avatar: String, // 头像
        val doctor_id: Int, // 医生id
        val hash_doctor_id: String, // 医生混淆id
        val hospital: String, // 医院
        val realname: String, // 医生姓名
        val skeshi_text: String // 科室
    )
}
