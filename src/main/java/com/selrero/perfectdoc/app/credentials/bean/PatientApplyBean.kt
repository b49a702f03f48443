/*
 * Holds one page of patient application entries, with paging fields that default to empty strings
 * but may be null.
 */
package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PatientApplyBean(
    val currentpage:String?="",
    val pagesize:String?="",
    val totalpage:String?="",
    val totalcount:String?="",
    val list:ArrayList<PatientApplyListBean>
) : Serializable
