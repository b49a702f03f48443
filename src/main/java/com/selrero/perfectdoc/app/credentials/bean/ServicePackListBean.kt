/*
 * Holds one Gson-parsed page of ServicePackBean items; total, page and page size arrive as
 * strings, the JSON key pageSize fills page_size, and list has no default, so it may be null.
 */
package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ServicePackListBean(
    @SerializedName("total")
    var total: String? = "",
    @SerializedName("list")
    var list: ArrayList<ServicePackBean>?,
    @SerializedName("pageSize")
    var page_size: String? = "",
    @SerializedName("page")
    var page: String? = ""
) : Serializable
