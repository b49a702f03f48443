/*
 * Refreshes the activity's chat list each time the soft keyboard opens. Closing the keyboard does
 * nothing.
 */
package com.selrero.perfectdoc.app.guidance.activity

import com.selrero.perfectdoc.utils.SoftKeyboardUtil

internal class KeyboardCallback(private val activity: GuidanceDetailActivity) : SoftKeyboardUtil.SoftKeyboardListener {
    override fun onKeyboardOpened(height: Int) {
        activity.refreshChatList()
    }

    override fun onKeyboardClosed(height: Int) {}
}
