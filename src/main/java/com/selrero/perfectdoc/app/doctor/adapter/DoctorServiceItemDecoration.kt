package com.selrero.perfectdoc.app.doctor.adapter

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between the service cells of a doctor row: every cell but the first is set off by 8dp.
 */
class DoctorServiceItemDecoration : RecyclerView.ItemDecoration() {
    private val spacing = (8 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = spacing
        }
    }
}
