/*
 * Holds one file URL, which defaults to empty; @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.selrero.perfectdoc.app.me.bean

import androidx.annotation.Keep

@Keep
data class AvatarBean(
    val file_url : String = ""
)
