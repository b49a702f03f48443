/*
 * Serializable single-string value type that @Keep preserves through code shrinking.
 */
package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ServicePackEntity(val test: String) : Serializable
