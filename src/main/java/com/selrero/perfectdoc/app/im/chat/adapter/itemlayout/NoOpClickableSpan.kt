/*
 * A ClickableSpan whose onClick does nothing, so a styled range reacts to no tap.
 */
package com.selrero.perfectdoc.app.im.chat.adapter.itemlayout

import android.text.style.ClickableSpan
import android.view.View

class NoOpClickableSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        //屏蔽点击
    }
}
