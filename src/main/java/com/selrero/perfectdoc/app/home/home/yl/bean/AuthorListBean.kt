/*
 * Holds one author record as seven strings, each defaulting to empty so a partial record still
 * builds; Serializable lets it travel whole.
 */
package com.selrero.perfectdoc.app.home.home.yl.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AuthorListBean(
    val id: String = "",
    val doctor_name: String = "",
    val keshi_name: String = "",
    val title: String = "",
    val avatar: String = "",
    val description: String = "",
    val hospital: String = ""
):Serializable
