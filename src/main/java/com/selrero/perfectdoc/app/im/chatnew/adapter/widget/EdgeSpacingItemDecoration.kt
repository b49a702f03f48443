/*
 * Sets horizontal offsets for RecyclerView items: startSpacing before the first item,
 * middleSpacing before each later one, and endSpacing after the last, leaving top and bottom
 * offsets unchanged.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 前后间距
 *
 */
internal class EdgeSpacingItemDecoration(private val startSpacing: Int, private val middleSpacing: Int, private val endSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: 0
        val position = parent.getChildAdapterPosition(view)
        //上下左右的设置，为0的话是默认不设置
// 注意：outRect.top是针对listview自上而下的方向规划，如果是横着，则是outRect.left体现
        if (position == 0) {
            outRect.left = startSpacing
            // With a single item, position 0 is also the last, so it must take endSpacing here,
            // because the second branch is never reached for it.
            outRect.right = if (itemCount == 1) endSpacing else 0
        } else if (position == itemCount - 1) {
            outRect.left = middleSpacing
            outRect.right = endSpacing
        } else {
            outRect.left = middleSpacing
            outRect.right = 0
        }
    }
}
