/*
 * Holds one page of a paged list: paging counters beside the page's entries, each entry nesting
 * its author details in a DoctorInfo. All three classes are immutable data classes with no logic.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class PopularScienceListBean(
    val currentpage: Int,
    val list: List<PopularScienceBean>,
    val pagesize: Int,
    val totalcount: Int,
    val totalpage: Int
) {
    @Keep
    data class PopularScienceBean(
        val create_time: Int,
        val doctor_id: Int,
        val doctor_info: DoctorInfo,
        val img_path: String,
        val intro: String,
        val length: String,
        val origin_id: String,
        val origin_type: Int,
        val pub_time: Int,
        val quality_grade: Int,
        val title: String,
        val update_time: Int,
        val url: String,
        val viewnums: String
    )
    @Keep
    data class DoctorInfo(
        val doctor_avatar: String,
        val doctor_hospital: String,
        val doctor_id: Int,
        val doctor_name: String,
        val doctor_title: String,
        val hash_doctor_id: String
    )
}
