/*
 * Carries one page of ServedDoctorBean items, with the paging counts held as strings that default
 * to empty.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class ServeDoctorBeanV2(val totalcount: String = "", val pagesize: String = "",
                             val totalpage:String = "",val currentpage: String = "",
                             val list: MutableList<ServedDoctorBean>)
