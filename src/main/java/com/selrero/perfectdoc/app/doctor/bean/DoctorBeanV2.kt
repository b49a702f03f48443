/*
 * One page of DoctorInfoV2Bean entries; paging fields are strings defaulting to empty, list
 * required.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class DoctorBeanV2(
    val totalcount: String= "",
    val pagesize: String= "",
    val totalpage: String= "",
    val currentpage: String= "",
    val list: List<DoctorInfoV2Bean>
)
