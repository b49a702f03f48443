package com.selrero.emojifaceview.face

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.widget.EditText
import android.widget.TextView
import com.selrero.emojifaceview.util.ScreenUtils

/**
 * The emoji set and the drawing of emoji codes in text: every "[...]" code of a known emoji is
 * shown as its picture.
 */
object EmojiUtils {

    @JvmStatic
    val emojis: List<Emoji> = listOf(
        Emoji("[微笑]", 0xFFFFC83D.toInt()),
        Emoji("[大笑]", 0xFFFF9F1C.toInt()),
        Emoji("[难过]", 0xFF5B8DEF.toInt()),
        Emoji("[生气]", 0xFFE5484D.toInt()),
        Emoji("[惊讶]", 0xFF9B6DD6.toInt()),
        Emoji("[点赞]", 0xFF2EB67D.toInt()),
        Emoji("[握手]", 0xFF8D6E63.toInt()),
        Emoji("[爱心]", 0xFFF0629F.toInt())
    )

    @JvmStatic
    fun isEmoji(text: String): Boolean = emojis.any { it.filter == text }

    /**
     * Sets text on the input with its emoji codes drawn, the cursor at the end. fitTextSize draws
     * them at the text's size, else at 20dp.
     */
    @JvmStatic
    fun setEmojiText(editText: EditText?, text: String, fitTextSize: Boolean) {
        editText ?: return
        editText.setText(toSpannable(editText, text, fitTextSize))
        editText.setSelection(editText.text.length)
    }

    internal fun toSpannable(view: TextView, text: String, fitTextSize: Boolean): Spannable {
        val spannable = SpannableString(text)
        val size = if (fitTextSize) view.lineHeight else ScreenUtils.dp2px(20)
        var start = text.indexOf('[')
        while (start >= 0) {
            val end = text.indexOf(']', start)
            if (end < 0) {
                break
            }
            val emoji = emojis.firstOrNull { it.filter == text.substring(start, end + 1) }
            if (emoji != null) {
                spannable.setSpan(ImageSpan(emoji.drawable(size)), start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf('[', end + 1)
            } else {
                start = text.indexOf('[', start + 1)
            }
        }
        return spannable
    }
}
