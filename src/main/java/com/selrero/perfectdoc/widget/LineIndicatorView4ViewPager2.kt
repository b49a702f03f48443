/*
 * Draws a pill-shaped track across the whole view and, on top of it, a pill-shaped bar whose left
 * edge sits at progress times the width and whose length is mRatio times the width. The track and
 * bar colours come from the liv_track_color and liv_progress_color attributes. onSizeChanged must
 * run before a meaningful draw, since it sizes the track rectangle and corner radius that onDraw
 * reuses. Setting progress or mRatio triggers a redraw.
 */
package com.selrero.perfectdoc.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.selrero.perfectdoc.R
import timber.log.Timber

/**
 * description 自定义View
 */
class LineIndicatorView4ViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Holds 100 until the first onSizeChanged, so a draw before layout uses that width.
     */
    private var viewWidth = 100
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundRect = RectF()
    private val progressRect = RectF()
    private var cornerRadius = 0f
    private var backgroundColor= ContextCompat.getColor(context,R.color.color_f2f2f2)
    private var progressColor= ContextCompat.getColor(context,R.color.color_0078fd)
    init {
        //获取自定义属性
        val a = context.obtainStyledAttributes(attrs, R.styleable.LineIndicatorView)
        // The colour resources above stay in use when an attribute is not set.
        backgroundColor = a.getColor(R.styleable.LineIndicatorView_liv_track_color, backgroundColor)
        progressColor = a.getColor(R.styleable.LineIndicatorView_liv_progress_color, progressColor)
        a.recycle()
        backgroundPaint.color = backgroundColor
        progressPaint.color = progressColor
    }
    //进度值 0-1之间
    var progress: Float = 0f
        set(progress) {
            field = progress
            invalidate()
        }
    //每一页所占的长度 0-1
    var mRatio: Float = 0.5f
        set(ratio) {
            field = ratio
            invalidate()
        }

    /**
     * The bar is drawn over the track and takes its height from the track, so both share the same
     * top, bottom and rounded ends.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        Timber.d("progress->$progress")
        // 绘制背景
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint)
        // 计算进度条的位置和宽度
        val progressStartX = progress * viewWidth
        val progressEndX = progressStartX + viewWidth * mRatio
        // 绘制进度条
        progressRect.set(progressStartX, backgroundRect.top, progressEndX, backgroundRect.bottom)
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 计算背景矩形的尺寸
        viewWidth = w
        backgroundRect.set(0f, 0f, w.toFloat(), h.toFloat())
        // A radius of half the height gives both shapes fully rounded ends.
        cornerRadius = h / 2f
    }
}
