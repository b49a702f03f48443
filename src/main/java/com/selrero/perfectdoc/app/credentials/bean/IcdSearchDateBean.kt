/*
 * Wraps one page of disease search results, with the paging figures kept as strings.
 */
package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class IcdSearchDateBean(
    val page: String,
    val pagesize: String,
    val total: String,
    val list: List<IcdSearchColorBean>
) : Serializable
