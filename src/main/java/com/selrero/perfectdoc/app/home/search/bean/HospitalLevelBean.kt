/*
 * Immutable id-and-name pair, which @Keep protects from shrinking and renaming.
 */
package com.selrero.perfectdoc.app.home.search.bean

import androidx.annotation.Keep

@Keep
data class HospitalLevelBean(val id: Int, val name: String)
