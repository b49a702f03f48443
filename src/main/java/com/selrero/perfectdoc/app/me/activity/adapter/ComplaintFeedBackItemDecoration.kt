package com.selrero.perfectdoc.app.me.activity.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.utils.DensityUtils

/**
 * Spacing around each reason of the complaint screen's reason grid.
 */
class ComplaintFeedBackItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = DensityUtils.dp2px(parent.context, 5f)
        outRect.set(space, space, space, space)
    }
}
