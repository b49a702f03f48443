/*
 * Holds one share's link, title, image and text; all four are required.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class ShareBean(
    val share_link: String,
    val share_title: String,
    val share_image: String,
    val share_content: String
)
