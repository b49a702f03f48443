/*
 * Carries one content text and one avatar string, both required, as a Serializable value.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Marquee(
    val content: String,
    val avatar: String
) : Serializable
