package com.selrero.perfectdoc.app.polvywatch

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.selrero.perfectdoc.widget.CircleImageView

/**
 * The round avatar of a doctor who is live: startAnim makes it pulse until stopAnim.
 */
class LiveImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    CircleImageView(context, attrs, defStyle) {

    fun startAnim() {
        val pulse = ScaleAnimation(
            1f, 0.9f, 1f, 0.9f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 600
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
        startAnimation(pulse)
    }

    fun stopAnim() {
        clearAnimation()
    }
}
