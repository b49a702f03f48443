package com.selrero.perfectdoc.app.home.home.yl

import android.view.View

import androidx.core.view.allViews
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2

import com.selrero.perfectdoc.utils.Logger2 as Logger

/**
 * 测量页面高度 并同步设置给viewpager2
 */
class PageHeightSyncTask(val view: View, val pager: ViewPager2) : Runnable {
    override fun run() {
        val width: Int = view.width
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        // UNSPECIFIED height lets the page report its full content height at the current width
        // instead of being limited by the pager's size. Each view of the page asks for a new layout
        // first, so all are measured anew: a list that doesn't scroll vertically (the doctor rows, a
        // row's services) would otherwise keep its rows as cut to the pager's older, smaller height.
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.allViews.forEach { it.requestLayout() }
        view.measure(widthMeasureSpec, heightMeasureSpec)
        // Layout params change only when the height differs.
        if (pager.layoutParams.height != view.measuredHeight) {
            pager.updateLayoutParams {
                val newHeight = view.measuredHeight
                height = newHeight
                Logger.debug("vTag height = $height")
            }
        }
    }
}
