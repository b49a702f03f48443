/*
 * Holds a single integer is_living value from a response, and @Keep preserves it.
 */
package com.selrero.perfectdoc.app.home.home.yl.bean

import androidx.annotation.Keep

@Keep
data class CheckLivingBean(
    val is_living: Int
)
