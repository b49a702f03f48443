/*
 * Wraps a page of LeaveMsgBean items with a total count and the page, page_count and page_size
 * numbers.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class LeaveMsgWrapperBean(
    val count: Int,
    val list: MutableList<LeaveMsgBean>,
    val page: Int,
    val page_count: Int,
    val page_size: Int
)
