package com.selrero.perfectdoc.utils

import android.content.Context
import com.umeng.analytics.MobclickAgent

/**
 * Sends a named analytics event, with the parameters collected in a UMEvent, to Umeng.
 */
object UMEventUtil {

    class UMEvent {
        val params = HashMap<String, String>()

        fun addParams(key: String, value: Any?): UMEvent {
            params[key] = value?.toString().orEmpty()
            return this
        }
    }

    @JvmStatic
    fun onEvent(context: Context?, eventId: String, event: UMEvent = UMEvent()) {
        if (context == null) return
        MobclickAgent.onEvent(context, eventId, event.params)
    }

    @JvmStatic
    fun logEvent(context: Context?, eventId: String, event: UMEvent = UMEvent()) = onEvent(context, eventId, event)
}
