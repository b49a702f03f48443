/*
 * Holds one is_distributor string, empty by default, and @Keep protects it through code shrinking.
 */
package com.selrero.perfectdoc.app.me.bean

import androidx.annotation.Keep

@Keep
data class DistributorBean(
    val is_distributor: String? = ""
)
