/*
 * Models one page of medical records: paging counts plus a nested entry type describing each
 * record.
 */
package com.selrero.perfectdoc.app.me.bean

import androidx.annotation.Keep

/**
 * currentpage is an Int with no default, so it must always be supplied, while the other paging
 * fields are strings defaulting to empty.
 */
@Keep
data class MedicalRecordBean(
    val totalcount: String = "",  //数据总量
    val currentpage: Int,  //当前页码
    val pagesize: String = "",  //每页显示数据条数
    val totalpage: String = "", //总页数
    val list: List<MedicalRecordList> = emptyList() // list中存放有具体的数据
) {

    /**
     * Every field has a default, so missing values become empty strings or 0.
     */
    @Keep
    data class MedicalRecordList(
        val id: String = "",  //病历 id
        val doctor_id: String = "",
        val user_id: String = "",
        val interrogation_id: String = "",
        val pdf_url: String = "",
        val create_time: Long = 0,
        val interrogation_name: String = "",
        val doctor_name: String = "",
        val hospital: String = "",
        val skeshi_text: String = ""
    )
}
