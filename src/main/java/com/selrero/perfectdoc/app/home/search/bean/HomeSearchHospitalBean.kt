/*
 * Holds one page of hospital search results: paging counts arrive as strings, and the hospital
 * entries sit in the nested Data list; @Keep stops shrinking from renaming these fields.
 */
package com.selrero.perfectdoc.app.home.search.bean

import androidx.annotation.Keep

@Keep
data class HomeSearchHospitalBean(
        val data: Data,
        val page: String,
        val pagesize: String,
        val totalcount: String
) {
    @Keep
    data class Data(
            val list: List<HomeSearchHospital>
    )

    @Keep
    data class HomeSearchHospital(
            val hospital_level: String,
            val hospital_name: String,
            val hospital_photo: String,
            val tips: String,
            val url: String
    )
}
