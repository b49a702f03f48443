package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 凭证列表
 */
@Keep
data class CredentialsBean(
    val consult_id: String? = "",
    val id: String? = "",
    val page: String? = "",
    val pagesize: String? = "",
    val total: String? = "",
    val list: ArrayList<CredentialsListBean>
    )
    : Serializable
