/*
 * Names one tag on a comment; it implements Serializable, so Java serialization can write and read
 * it.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CommentTag(
        val appraise_tag_id: String,
        val appraise_tag_name: String
) : Serializable
