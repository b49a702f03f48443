/*
 * Pairs a disease id with its name; both default to empty strings.
 */
package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class IcdSearchAddBean(
        var disease_id: String = "" ,
        var disease_name: String = "",
):Serializable
