/*
 * Pairs a title with content text; either may be omitted.
 */
package com.selrero.perfectdoc.app.me.bean

import androidx.annotation.Keep

@Keep
class CaseInfo(val title: String = "", val content: String = "")
