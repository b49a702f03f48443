/*
 * Holds an optional list of title entries, each with an integer logo, a title and content, which
 * default to 0 and empty text.
 */
package com.selrero.perfectdoc.app.home.home.yl.bean

import androidx.annotation.Keep

@Keep
data class SeeDoctorTopTitle(
    val topTitleList: List<TopTitle>? = null
) {
    @Keep
    data class TopTitle(
        val logo: Int = 0,
        val title: String = "",
        val content: String = ""
    )
}
