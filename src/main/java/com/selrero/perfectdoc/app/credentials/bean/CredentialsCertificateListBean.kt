package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 凭证列表
 */
@Keep
data class CredentialsCertificateListBean(
    val consult_id: String? = "",
    val status: String? = "",
    val create_time: String? = "",
    val status_name: String? = "",
    val img_url:ArrayList<String>)
    : Serializable
