/*
 * Draws a vertical strip of short labels, one 21dp row each, and turns a finger on it into a row
 * index. setData fixes the rows and the measured height. dispatchTouchEvent maps the touch y to a
 * row, highlights it, shows a bubble bitmap with the row's text to the left of the strip and tells
 * the listener. onDraw reads the touch state to paint this. Outside a touch, setSelectIndex lets
 * the caller move the highlighted row.
 */
package com.selrero.imui.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.imui.R

class IMSideBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "vTag IMSideBarView"
    }

    /**
     * Set only by setData, to item count times 21dp, and used as the measured height; the drawing
     * code divides it back by the count, so each row is exactly 21dp tall.
     */
    private var totalHeight = 0

    /**
     * True from a down or move until the next other action; while set, setSelectIndex is ignored
     * so an outside caller cannot move the highlight away from the finger.
     */
    private var touching = false

    private var items = mutableListOf<String>()

    private val textPaint = Paint()

    private val bubbleTextPaint = Paint()

    private val selectedTextPaint = Paint()

    private val selectedCirclePaint = Paint()

    // 手指所在的item
    private var touchIndex = -1

    /**
     * Row drawn with the filled circle; unlike touchIndex it is kept after the finger lifts, so
     * the highlight stays.
     */
    private var selectedIndex = -1

    private var currentText = ""

    private var touchListener: OnTouchCharacterListener? = null

    interface OnTouchCharacterListener {
        fun onCharacterTouched(character: String)
    }





    /**
     * Decoded once when the view is built; its width and height decide where the bubble and its
     * text go.
     */
    private val toastBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.imui_ic_side_bar_toast)

    init {
        textPaint.apply {
            isAntiAlias = true
            color = Color.parseColor("#666666")
            textSize = DensityUtils.spToPx(context, 12f).toFloat()
        }

        bubbleTextPaint.apply {
            isAntiAlias = true
            color = Color.parseColor("#FFFFFF")
            textSize = DensityUtils.spToPx(context, 30f).toFloat()
            typeface = Typeface.DEFAULT_BOLD
        }

        selectedTextPaint.apply {
            isAntiAlias = true
            color = Color.parseColor("#FFFFFF")
            textSize = DensityUtils.spToPx(context, 12f).toFloat()
        }

        selectedCirclePaint.apply {
            color = Color.parseColor("#1E6FFF")
        }
    }

    fun setData(data: List<String>) {
        items.clear()
        items.addAll(data)
        // The height depends on the item count, so a new layout pass is requested rather than just
        // a redraw; touch and selection indices are left as they were.
        totalHeight = items.size * DensityUtils.dpToPx(context, 21f)
        requestLayout()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return super.dispatchTouchEvent(event)
        }
        // Row from the position along the measured height, e.g. height 210px, 10 items, y = 105
        // gives 105 / 210 * 10 = 5.
        var index = (event.y / height * items.size).toInt()
        // Clamps touches dragged above or below the view to the first or last row; with an empty
        // list the upper clamp yields -1.
        if (index >= items.size) {
            index = items.size - 1
        } else if (index < 0) {
            index = 0
        }
        Log.d(TAG, "index = $index")
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Only true for an empty list; the event is still consumed, with no state change.
                if (index < 0) return true
                touching = true
                touchIndex = index
                selectedIndex = index
                currentText = items[index]
                invalidate()
                // Fires on every down and every move, so it repeats while the finger stays in one
                // row.
                touchListener?.onCharacterTouched(currentText)
                return true
            }
            MotionEvent.ACTION_UP -> {
                touching = false
                touchIndex = -1
                invalidate()
                return true
            }

            else -> {
                // Any other action, such as a cancel, ends the touch the same way as an up.
                touching = false
                touchIndex = -1
                invalidate()
                return true
            }
        }


    }



    fun getOnTouchCharacterListener(): OnTouchCharacterListener? {
        return touchListener
    }

    fun setOnTouchCharacterListener(listener: OnTouchCharacterListener?) {
        this.touchListener = listener
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (canvas == null) {
            return
        }

        if (items.isEmpty()) {
            return
        }

        // Text first and bubble second, so the bubble is painted over the labels.
        drawAllText(canvas)
        drawBubble(canvas)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width comes from the spec's size in any mode; the height ignores the spec and is always
        // totalHeight.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), totalHeight)
        Log.d(TAG, "onMeasure -->")
    }

    fun setSelectIndex(index: Int) {
        Log.d(TAG, "setSelectIndex - > index = $index")
        if (selectedIndex != index && !touching) {
            selectedIndex = index
            invalidate()
        }
    }

    private fun drawBubble(canvas: Canvas) {
        if (touchIndex >= 0) {
            val x = -(toastBitmap.width + DensityUtils.dpToPx(context, 22f)).toFloat()
            // item 高度
            val singleHeight = totalHeight / items.size
            // Centres the bitmap on the touched row, e.g. row height 42, touchIndex 2, bitmap
            // height 60: 2 * 42 + 21 - 30 = 75.
            val y = touchIndex * singleHeight + singleHeight / 2f - toastBitmap.height / 2

            // 绘制气泡
            canvas.drawBitmap(toastBitmap, x, y, null)

            Log.d(TAG, "drawBubble x = $x , y = $y , singleHeight = $singleHeight")

            // 绘制气泡文本
            // baseLine = baseLineY - (ascent + descent) / 2
            // ascent是baseline之上至字符最高处的距离 ，descent是baseline之下至字符最低处的距离
            val baseLineY = y + Math.abs(bubbleTextPaint.ascent() + bubbleTextPaint.descent()) / 2 + toastBitmap.height / 2

            // The text is centred 7dp left of the bitmap's horizontal centre.
            val textX = x + toastBitmap.width / 2 - DensityUtils.dpToPx(context, 7f) - bubbleTextPaint.measureText(currentText) / 2

            canvas.drawText(currentText, textX, baseLineY, bubbleTextPaint)
        }

    }

    /**
     * 绘制右侧边所有的文字，并且调整选中和非选中的状态
     */
    private fun drawAllText(canvas: Canvas) {

        // This local row height hides the View's own height inside this method.
        val height = totalHeight / items.size

        items.forEachIndexed { index, s ->
            // 保证所有字符中心点和总View中心对齐 baseLine = baseLineY - (ascent + descent) / 2
            // ascent是baseline之上至字符最高处的距离 ，descent是baseline之下至字符最低处的距离

            val x = (width - textPaint.measureText(s)) / 2

            val baseLineY =
                height * index + height / 2 + Math.abs(textPaint.ascent() + textPaint.descent()) / 2
            Log.d(TAG, "drawAllText x = $x , baseLineY = $baseLineY")
            if (selectedIndex == index) {
                // 绘制一个圆形
                val cx = width / 2f
                // Same centre as the row with a radius of half the row height, so the circle's
                // diameter equals the row height.
                val cy = height * index + height / 2f
                val radius = height / 2f
                canvas.drawCircle(cx, cy, radius, selectedCirclePaint)

                canvas.drawText(s, x, baseLineY, selectedTextPaint)
            } else {
                canvas.drawText(s, x, baseLineY, textPaint)
            }
        }
    }
}
