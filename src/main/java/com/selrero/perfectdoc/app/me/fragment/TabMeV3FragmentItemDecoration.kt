/*
 * Sets horizontal spacing for view type 0 items, mirrored by adapter position parity, and a top
 * gap for the type 1 item at adapter position 6.
 */
package com.selrero.perfectdoc.app.me.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class TabMeV3FragmentItemDecoration(private val firstSpace: Int, private val secondSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter?.getItemViewType(parent.getChildAdapterPosition(view)) == 0) {
            // Example with firstSpace 30 and secondSpace 10: position 2 gets left 30 and right 10,
            // while position 3 gets left 10 and right 30.
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                outRect.left = firstSpace
                outRect.right = secondSpace
            } else {
                outRect.left = secondSpace
                outRect.right = firstSpace
            }
        } else {
            // A null adapter or any other view type leaves outRect untouched.
            parent.adapter?.let {
                if (it.getItemViewType(parent.getChildAdapterPosition(view)) == 1) {
                    if (parent.getChildAdapterPosition(view) == 6) {
                        outRect.top = secondSpace
                    }
                }
            }
        }
    }
}
