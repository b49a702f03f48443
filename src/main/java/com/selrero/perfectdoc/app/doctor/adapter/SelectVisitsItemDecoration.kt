/*
 * Sets a fixed top offset of 28 pixels, not dp, above every item, the first included, with no
 * other gaps.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SelectVisitsItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.top = 28
    }
}
