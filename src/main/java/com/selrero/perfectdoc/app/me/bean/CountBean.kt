/*
 * Wraps one integer count, and @Keep protects it from renaming during code shrinking.
 */
package com.selrero.perfectdoc.app.me.bean

import androidx.annotation.Keep

@Keep
data class CountBean(
    val count: Int,
)
