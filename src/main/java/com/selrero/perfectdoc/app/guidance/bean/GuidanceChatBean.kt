/*
 * Holds chat lines grouped into three ordered steps, each step a list of plain strings.
 */
package com.selrero.perfectdoc.app.guidance.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GuidanceChatBean(
    val step_1: List<String>,
    val step_2: List<String>,
    val step_3: List<String>
) : Serializable
