package com.selrero.perfectdoc.app.me.bean

import androidx.annotation.Keep

/**
 * The user's follow-up visits: result is their count, above 0 when there are any.
 */
@Keep
data class FollowUpBean(val result: Int = 0)
