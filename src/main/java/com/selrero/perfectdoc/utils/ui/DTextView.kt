/*
 * Extends the RTextView widget with a text style read from the d_type attribute. Values other than
 * 4 become a default typeface. The value 4 keeps the typeface and makes onDraw switch the paint to
 * FILL_AND_STROKE at the d_stroke_size width, which thickens each glyph. The style is read once at
 * construction. It can be changed later through setTypeface(Int), which resets the paint to FILL
 * when leaving mode 4.
 */
package com.selrero.perfectdoc.utils.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import com.ruffian.library.widget.RTextView
import com.ruffian.library.widget.helper.RTextViewHelper
import com.ruffian.library.widget.iface.RHelper
import com.selrero.perfectdoc.R

class DTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RTextView(context, attrs),
    RHelper<RTextViewHelper> {

    /**
     * Defaults to 0, which is Typeface.NORMAL, when no attributes are given.
     */
    private var textStyle = 0
    private var strokeWidth: Float = 0.5f

    init {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context?, attrs: AttributeSet?) {
        if (context == null || attrs == null) {
            return
        }

        val ta = context.obtainStyledAttributes(attrs, R.styleable.DTextView)
        textStyle = ta.getInt(R.styleable.DTextView_d_type, Typeface.NORMAL)

        if (textStyle != 4) {
            typeface = Typeface.defaultFromStyle(textStyle)
        }

        strokeWidth = ta.getFloat(R.styleable.DTextView_d_stroke_size, strokeWidth)

        // Recycled only after both reads; the TypedArray must not be used afterwards.
        ta.recycle()
    }

    private fun applyStrokeStyle() {
        paint.apply {
            strokeWidth = this@DTextView.strokeWidth
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    override fun onDraw(canvas: Canvas?) {
        if (textStyle == 4) {
            applyStrokeStyle()
        }
        super.onDraw(canvas)
    }

    fun setTypeface(typeface: Int) {
        if (typeface != textStyle) {
            this.textStyle = typeface
            if (typeface != 4) {
                paint.style = Paint.Style.FILL
                setTypeface(Typeface.defaultFromStyle(typeface))
                invalidate()
            }else{
                requestLayout()
                invalidate()
            }
        }
    }

    override fun getHelper(): RTextViewHelper {
        return super.getHelper()
    }

}
