/*
 * TextView that paints a filled circle, with a diameter equal to the view width, and draws its
 * text centred on it in white. onDraw does not call super, so only this circle and text appear.
 * The baseline is worked out once from the view's own paint metrics and reused on every draw.
 */
package com.selrero.perfectdoc.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.selrero.perfectdoc.R
import kotlin.LazyThreadSafetyMode

class CircleTextView : AppCompatTextView {

    private val bgPaint: Paint
    private val textPaint: Paint
    private val textBounds = Rect()
    /**
     * Computed on the first draw from the height at that moment; later size changes do not
     * recompute it.
     */
    private val baselineValue by lazy(LazyThreadSafetyMode.NONE) { measureBaseline(paint, height) }


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(
        context, attrs, defStyleAttrs) {
        val defaultBgColor = ContextCompat.getColor(context, R.color.color_5D93F3)
        //如果有自定义属性，就获取其相应的值
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CircleTextView)
        // The background colour falls back to color_5D93F3.
        val bgColor = obtainStyledAttributes.getInt(R.styleable.CircleTextView_ctv_bg_color, defaultBgColor)
        obtainStyledAttributes.getDimension(R.styleable.CircleTextView_ctv_radius, 100f)
        obtainStyledAttributes.recycle()
        bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bgPaint.color = bgColor
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = ContextCompat.getColor(context, R.color.color_ffffff)
        // Copies the text size at construction, so later text-size changes do not reach this
        // paint.
        textPaint.textSize = getTextSize()
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.run {
            // The centre y is also width/2, so the circle fills a square at the top of the view.
            drawCircle(width / 2.0f, width / 2.0f, width / 2.0f, bgPaint)
            // The measured text width is used to centre the text horizontally.
            textPaint.getTextBounds(text.toString(), 0, text.length, textBounds)
            drawText(
                text.toString(),
                (width / 2 - textBounds.width().toFloat() / 2),
                baselineValue,
                textPaint)
        }
    }

    fun setBgColor(bgColor: Int) {
        // Takes a colour resource id, not a colour value, and resolves it here.
        bgPaint.color = ContextCompat.getColor(context, bgColor)
        invalidate()
    }

    /**
     * Puts the middle of the font's top-to-bottom span at the view's middle: height 100, top -30
     * and bottom 8 give 50 + (19 - 8) = 61.
     */
    private fun measureBaseline(paint: Paint, height: Int) =
        height / 2 + ((paint.fontMetrics.bottom - paint.fontMetrics.top) / 2 - paint.fontMetrics.bottom)

}
