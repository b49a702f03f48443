package com.selrero.imui

import android.os.SystemClock
import android.view.View

private const val CLICK_INTERVAL_MS = 500L

/**
 * Sets a click listener that lets one tap through in each half second, so a double tap does not
 * act twice.
 */
fun View.singleClick(block: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= CLICK_INTERVAL_MS) {
            last = now
            block(it)
        }
    }
}
