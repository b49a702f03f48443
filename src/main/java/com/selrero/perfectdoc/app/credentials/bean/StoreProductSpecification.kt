/*
 * Maps the JSON object under the key "176871" to X176871, defaulting to a fresh instance.
 */
package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StoreProductSpecification(
    @SerializedName("176871")
    val x176871: X176871? = X176871()
)
