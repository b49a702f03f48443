package com.selrero.emojifaceview.face

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * One emoji of the face panel: the code that stands for it in message text ("[微笑]") and its
 * picture, a plain disc in the emoji's own colour.
 */
class Emoji(val filter: String, private val color: Int) {

    fun drawable(sizePx: Int): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color)
        setBounds(0, 0, sizePx, sizePx)
    }
}
