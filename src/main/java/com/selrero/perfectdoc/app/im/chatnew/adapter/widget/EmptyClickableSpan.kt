package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.text.style.ClickableSpan
import android.view.View

/** Clickable span whose click does nothing. */
class EmptyClickableSpan : ClickableSpan() {
    /**
     * Does nothing, so the span gets the clickable link look but no action on tap.
     */
    override fun onClick(widget: View) {
    }
}
