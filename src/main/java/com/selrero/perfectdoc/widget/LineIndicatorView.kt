/*
 * Draws a rounded track across the whole view and, on top of it, a rounded bar half the track's
 * length that slides along it as progress changes. onSizeChanged sets the width, the track
 * rectangle and the corner radius; onDraw then places the bar from those values. Setting progress
 * only triggers a redraw.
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

class LineIndicatorView : View {

    private val trackPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Half the view height, so both the track and the bar have fully round ends.
     */
    private var radius = 0f
    /**
     * The width last reported by onSizeChanged; 100 until the first layout.
     */
    private var width = 100
    private val trackRect = RectF() // 轨迹的区域
    private val progressRect = RectF() // 进度的区域

    /** 中间轨迹的进度比率 总长度的0.5*/
    private val progressRatio = 0.5f
    private var trackColor = 0
    private var progressColor = 0
    /**
     * 0 puts the bar at the left end and 1 at the right end; values outside 0..1 draw it past the
     * track.
     */
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(
        context,
        attrs,
        defStyleAttrs) {
        trackColor = ContextCompat.getColor(context, R.color.color_f2f2f2)
        progressColor = ContextCompat.getColor(context, R.color.color_0078fd)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineIndicatorView)
        trackColor = typedArray.getColor(R.styleable.LineIndicatorView_liv_track_color, trackColor)
        progressColor = typedArray.getColor(
            R.styleable.LineIndicatorView_liv_progress_color,
            progressColor)
        typedArray.recycle()
        trackPaint.color = trackColor
        progressPaint.color = progressColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        timber.log.Timber.d("progress->$progress")

        canvas.drawRoundRect(trackRect, radius, radius, trackPaint)
        // The bar travels over the half of the width it does not cover: width 200 and progress 0.5
        // give a bar from 50 to 150, progress 1 gives 100 to 200.
        val progressX = width * (1 - progressRatio) * progress
        progressRect.set(progressX, trackRect.top, progressX + width * progressRatio, trackRect.bottom)
        canvas.drawRoundRect(progressRect, radius, radius, progressPaint)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        this.width = width
        // The track fills the whole view and also gives the bar its top and bottom.
        trackRect.set(0f, 0f, width.toFloat(), height.toFloat())
        radius = height / 2.0f
    }
}
