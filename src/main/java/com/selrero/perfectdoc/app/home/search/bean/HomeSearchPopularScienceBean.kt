/*
 * Holds one page of results as plain immutable data: page counters and totals wrap a list of
 * entries, and each entry nests one DoctorInfo record, with no logic of its own.
 */
package com.selrero.perfectdoc.app.home.search.bean

import androidx.annotation.Keep

@Keep
data class HomeSearchPopularScienceBean(
    val currentpage: Int,
    val list: List<HomeSearchPopularScience>,
    val pagesize: Int,
    val totalcount: Int,
    val totalpage: Int
) {
    /**
     * img_path is List<Any>, so callers must cast its elements themselves.
     */
    @Keep
    data class HomeSearchPopularScience(
        val abstract: String,
        val doctor_info: DoctorInfo,
        val duration: String,
        val img_path: List<Any>,
        val tag: List<String>,
        val title: String,
        val type: String,
        val url: String,
        val view_num: Int
    ) {
        @Keep
        data class DoctorInfo(
            val doctor_avatar: String,
            val doctor_fkname: String,
            val doctor_hospital: String,
            val doctor_id: Int,
            val doctor_name: String,
            val doctor_skname: String,
            val doctor_title: String,
            val hash_doctor_id: String
        )
    }
}
