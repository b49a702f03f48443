/*
 * Spaces the items of a grid RecyclerView by a thin gap, giving the right gap only to the last
 * column and the top gap only to the first row so that shared edges are not doubled. onDraw paints
 * the whole canvas grey beneath the items, so the gaps show as grey lines.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.utils.DensityUtils

/**
 * 网格列表item的间隔
 */
internal class DoctorServiceItemDecoration2(val context: Context) :
    RecyclerView.ItemDecoration() {
    private val dividerPaint: Paint
    /**
     * The gap in pixels, used for both the offsets and the stroke width.
     */
    private var spacing = DensityUtils.dp2px(context, 0.5f)

    init {
        dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.color_E4E4E4)
            style = Paint.Style.FILL
            strokeWidth = spacing.toFloat()
        }
    }

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)
        // Throws ClassCastException if the list uses any other layout manager.
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        // For example, with 3 spans, position 5 is column 2, the last one, so it gets a right gap.
        // Position 4 gets none because position 5's left gap covers it.
        val column = itemPosition % spanCount
        if (itemPosition < spanCount) {
            if (column == spanCount - 1) {
                outRect.set(spacing, spacing, spacing, spacing)
            } else {
                outRect.set(spacing, spacing, 0, spacing)
            }
        } else {
            if (column == spanCount - 1) {
                outRect.set(spacing, 0, spacing, spacing)
            } else {
                outRect.set(spacing, 0, 0, spacing)
            }
        }

    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // drawPaint fills the entire canvas whatever the style or stroke width.
        c.drawPaint(dividerPaint)
    }
}
