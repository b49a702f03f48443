package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 凭证列表
 */
@Keep
data class CredentialsListBean(
    val order: CredentialsOrderListBean,
    val certificate: CredentialsCertificateListBean)
    : Serializable
