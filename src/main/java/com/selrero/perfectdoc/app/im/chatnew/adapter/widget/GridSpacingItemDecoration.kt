/*
 * Gives grid items equal spacing by splitting each gap between the left and right offsets of
 * neighbouring columns, so every column keeps the same content width.
 */
package com.selrero.perfectdoc.app.im.chatnew.adapter.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView GridLayoutManager 等间距
 *
 */
internal class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // item position
        // The column comes from position % spanCount, which holds only while each item fills
        // exactly one span.
        val column = position % spanCount // item column

        if (includeEdge) {
            // With spanCount 3 and spacing 30, the columns get left/right offsets of 30/10, 20/20
            // and 10/30, so each inner gap is 10+20=30; without edges they get 0/20, 10/10 and
            // 20/0.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }
}
