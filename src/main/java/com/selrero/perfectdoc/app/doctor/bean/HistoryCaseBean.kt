/*
 * Serializable page of history-case results: string paging fields defaulting to empty, plus a
 * required HistoryCaseListBean list.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HistoryCaseBean (
    var total_count: String = "",
    var currentpage: String = "",
    var pagesize: String = "",
    var totalpage: String = "",

    var list:List<HistoryCaseListBean>
):Serializable
