package com.selrero.perfectdoc.app.im.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

object TextLinkHelper {


    /**
     * 识别内容里的http://或https://链接标签并开放链接点击打开
     */
    fun linkifyUrls(
        textView: TextView,
        underline: Boolean = false,
        onUrlClick: ((View, String) -> Unit)? = null
    ) {
        // Support click on html text
        textView.movementMethod = LinkMovementMethod.getInstance()

        val text = textView.text
        // Text that is not a Spannable, such as a plain String, is left unchanged, though the
        // movement method has already been set.
        if (text is Spannable) {
            val spannable = text
            val urlSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
            if (urlSpans.isEmpty()) {
                return
            }
            // Span positions are read from the original spannable because each span is removed
            // from the copy before its range is needed again.
            val spannableStringBuilder = SpannableStringBuilder(text)
            urlSpans.forEach { span ->
                val url = span.url
                if (url.indexOf("http://") == 0 || url.indexOf("https://") == 0) {
                    val clickableSpan = UrlClickableSpan(underline, onUrlClick, url)
                    // The original URLSpan is removed, so the copy holds only the custom span over
                    // the same range.
                    spannableStringBuilder.removeSpan(span)
                    spannableStringBuilder.setSpan(
                        clickableSpan,
                        spannable.getSpanStart(span),
                        spannable.getSpanEnd(span),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            textView.text = spannableStringBuilder
        }

    }

    private class UrlClickableSpan(
        private val underline: Boolean,
        private val onUrlClick: ((View, String) -> Unit)? = null,
        private val url: String
    ) :
        ClickableSpan() {

        override fun onClick(widget: View) {
            // Since the URLSpan is gone, a null callback makes the link do nothing when tapped.
            onUrlClick?.invoke(widget, url)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Because super is not called, the paint keeps its own text colour and only the
            // underline flag changes.
            ds.isUnderlineText = underline
        }
    }



}
