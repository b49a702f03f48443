/*
 * Pairs an ongoing and a history order, each null by default.
 */
package com.selrero.perfectdoc.app.im.data.bean

import androidx.annotation.Keep

@Keep
data class LastTeleVideoOrderResult(
    var ongoing: LastTeleVideoOrder? = null,
    var history: LastTeleVideoOrder? = null
)
