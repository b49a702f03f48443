/*
 * Carries only a status, kept as raw text, so callers compare string values.
 */
package com.selrero.perfectdoc.app.guidance.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GuidanceConsultModeBean(
    val status: String
) : Serializable
