/*
 * Holds one history case record as mutable strings with empty defaults, plus the isChecked,
 * isShadow and numTag flags kept beside them; it is Serializable.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HistoryCaseListBean(
    var id: String = "",
    var interrogation_id: String = "",
    var case_content: String = "",
    var create_time: String = "",
    var name: String = "",
    var sex: String = "",
    var age: String = "",
    var img_url: String = "",
    var number: Int = 0,
    var isChecked:Boolean = false,
    var isShadow:Boolean = false,
    var numTag:String = ""
) : Serializable
