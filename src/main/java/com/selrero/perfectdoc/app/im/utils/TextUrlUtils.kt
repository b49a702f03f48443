package com.selrero.perfectdoc.app.im.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View
import android.widget.TextView

/**
 * Makes the web links in a text view's text clickable.
 */
object TextUrlUtils {
    @JvmStatic
    fun setUrlClick(textView: TextView, underline: Boolean, onClick: (View, String) -> Unit) {
        val text = SpannableString(textView.text)
        val matcher = Patterns.WEB_URL.matcher(text)
        var found = false
        while (matcher.find()) {
            val url = matcher.group()
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick(widget, url)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = underline
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            found = true
        }
        if (found) {
            textView.text = text
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
