package com.selrero.perfectdoc.widget.viewPager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Wraps the real adapter with one extra page at each end (a copy of the last page before the
 * first, and of the first after the last), so LoopViewPager can scroll round. Virtual positions
 * are the real adapter's; wrapper positions are one higher. With boundary caching on, the pages
 * made for the two extra positions are kept instead of destroyed.
 */
class LoopPagerAdapterWrapper(private val adapter: PagerAdapter) : PagerAdapter() {

    private var boundaryCaching = false
    private val boundaryPages = HashMap<Int, Any>()

    fun setBoundaryCaching(flag: Boolean) {
        boundaryCaching = flag
    }

    fun getRealAdapter(): PagerAdapter = adapter

    fun getRealCount(): Int = adapter.count

    /** Virtual position to wrapper position. */
    fun toRealPosition(position: Int): Int = position + 1

    /** Wrapper position to virtual position. */
    fun toVirtualPosition(position: Int): Int {
        val count = getRealCount()
        return if (count == 0) 0 else LoopViewPager.toRealPosition(position, count)
    }

    private fun isBoundary(position: Int) = position == 0 || position == count - 1

    override fun getCount(): Int = if (getRealCount() == 0) 0 else getRealCount() + 2

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (boundaryCaching && isBoundary(position)) {
            boundaryPages[position]?.let { page ->
                if (page is View && page.parent == null) container.addView(page)
                return page
            }
        }
        val page = adapter.instantiateItem(container, toVirtualPosition(position))
        if (boundaryCaching && isBoundary(position)) boundaryPages[position] = page
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (boundaryCaching && isBoundary(position)) {
            if (obj is View) container.removeView(obj)
            return
        }
        adapter.destroyItem(container, toVirtualPosition(position), obj)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = adapter.isViewFromObject(view, obj)

    override fun startUpdate(container: ViewGroup) = adapter.startUpdate(container)

    override fun finishUpdate(container: ViewGroup) = adapter.finishUpdate(container)

    override fun notifyDataSetChanged() {
        boundaryPages.clear()
        super.notifyDataSetChanged()
    }
}
