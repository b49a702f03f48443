/*
 * Holds a type string and a show string, kept by @Keep.
 */
package com.selrero.perfectdoc.app.me.bean

import androidx.annotation.Keep

@Keep
class CheckBoxInfo(val type: String, val show: String)
