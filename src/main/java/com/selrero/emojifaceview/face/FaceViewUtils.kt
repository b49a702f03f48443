package com.selrero.emojifaceview.face

import android.widget.TextView

/**
 * Shows message text with its emoji codes drawn.
 */
object FaceViewUtils {
    @JvmStatic
    fun setFaceText(textView: TextView, text: String?, fitTextSize: Boolean) {
        textView.text = EmojiUtils.toSpannable(textView, text ?: "", fitTextSize)
    }
}
