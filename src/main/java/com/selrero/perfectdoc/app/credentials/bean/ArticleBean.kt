/*
 * Carries an article title and content, which Gson maps from the JSON keys of the same names.
 */
package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ArticleBean(
    @SerializedName("title")
    var title: String? ="",
    @SerializedName("content")
    var content: String?=""
)
    : Serializable
