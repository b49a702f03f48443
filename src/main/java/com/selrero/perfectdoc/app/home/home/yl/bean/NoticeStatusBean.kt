/*
 * Holds the adapter's notice state, where status 1 shows the notice text and 0 hides it.
 */
package com.selrero.perfectdoc.app.home.home.yl.bean

import androidx.annotation.Keep

@Keep
data class NoticeStatusBean(
    var status: Int = 0,
    var notice: String = ""
)
