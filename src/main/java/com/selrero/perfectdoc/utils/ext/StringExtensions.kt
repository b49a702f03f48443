@file:JvmName("StringExtensionsKt")

package com.selrero.perfectdoc.utils.ext

/**
 * 把null转为""
 */
// Non-null input is returned unchanged; only null becomes an empty string.
fun String?.nullToEmpty(): String = this ?: ""
