/*
 * Wraps the caller's adapter in LoopPagerAdapterWrapper so paging can loop, and converts between
 * the wrapper's adapter positions and the positions callers use. setAdapter must run before the
 * position-setting and selection paths, which dereference the wrapper with !!. An internal
 * page-change listener, registered on the superclass at construction, translates every callback
 * and jumps without animation off the first and last adapter positions once scrolling settles. It
 * then forwards the callback to the single outer listener that setOnPageChangeListener stores. A
 * no-scroll switch, a direction-based parent-intercept listener and a per-id view cache are also
 * included.
 */
package com.selrero.perfectdoc.widget.viewPager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class LoopViewPager : ViewPager {

    /**
     * The caller's listener, which receives translated positions rather than the raw adapter
     * positions.
     */
    var mOuterPageChangeListener: OnPageChangeListener? = null
    private var adapterWrapper : LoopPagerAdapterWrapper? = null

    private var boundaryCaching = false

    /**
     * The flag is stored so that a wrapper created later by setAdapter gets it, and it is passed
     * straight to any wrapper already present.
     */
    fun setBoundaryCaching(flag: Boolean) {
        boundaryCaching = flag
        adapterWrapper?.setBoundaryCaching(flag)
    }


    private var noScroll = false

    fun setNoScroll(noScroll: Boolean) {
        this.noScroll = noScroll
    }

    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    private fun init() {
        // Registered through super because the overridden setOnPageChangeListener only stores the
        // outer listener.
        super.setOnPageChangeListener(onPageChangeListener)
    }

    /**
     * Returns the adapter the caller supplied rather than the wrapper, or null before any adapter
     * is set.
     */
    override fun getAdapter(): PagerAdapter? {
        var pagerAdapter: PagerAdapter? = adapterWrapper
        if (pagerAdapter != null) {
            pagerAdapter = adapterWrapper!!.getRealAdapter()
        }
        return pagerAdapter
    }

    override fun getCurrentItem(): Int {
        // Returns the caller-side position of the superclass's current page, or 0 when no adapter
        // has been set.
        return if (adapterWrapper != null) adapterWrapper!!.toVirtualPosition(super.getCurrentItem()) else 0
    }

    /**
     * 是否可以滑动
     *
     * @param ev
     * @return
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With noScroll on, neither interception nor onTouchEvent handles drags, so the page
        // cannot be swiped.
        if (noScroll) return false
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * 是否可以滑动
     *
     * @param ev
     * @return
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (noScroll) false else super.onTouchEvent(ev)
    }

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x, y)
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        // The adapter must be non-null. The boundary flag is copied onto the wrapper before it is
        // attached to the pager.
        adapterWrapper = LoopPagerAdapterWrapper(adapter!!)
        adapterWrapper!!.setBoundaryCaching(boundaryCaching)
        super.setAdapter(adapterWrapper)
        // Starts on caller position 0, mapped through the wrapper, without animation.
        setCurrentItem(0, false)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        // item is a caller position, and it is converted to an adapter position before it reaches
        // ViewPager.
        super.setCurrentItem(adapterWrapper!!.toRealPosition(item), smoothScroll)
    }

    override fun setOnPageChangeListener(listener: OnPageChangeListener) {
        mOuterPageChangeListener = listener
    }

    fun moveToNextItem() {
        val currentItem = currentItem
        // currentItem is already a caller position, so this requests the next one and lets the
        // wrapper map it.
        setCurrentItem(currentItem + 1, true)
    }

    override fun setCurrentItem(item: Int) {
        // Skips the call when already on that page; otherwise it always scrolls smoothly.
        if (currentItem != item) {
            setCurrentItem(item, true)
        }
    }

    private val onPageChangeListener: OnPageChangeListener = object : OnPageChangeListener {
        // Float sentinels of -1, so the first real value always counts as a change.
        private var lastSelectedPosition = -1.0f
        private var lastPositionOffset = -1.0f
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            var position = position
            if (adapterWrapper != null) {
                val realPosition = adapterWrapper!!.toVirtualPosition(position)
                // Two consecutive zero offsets on the first or last adapter position mean the
                // pager is resting on an edge page, so it jumps to the matching caller position
                // without animation.
                if (positionOffset == 0f && lastPositionOffset == 0f
                    && (position == 0 || position == adapterWrapper!!.count - 1)) {
                    setCurrentItem(realPosition, false)
                }
                position = realPosition
            }
            lastPositionOffset = positionOffset
            if (mOuterPageChangeListener != null) {
                val realCount = adapterWrapper!!.getRealCount()
                // On the last caller page, the outer listener never sees a fractional offset. Past
                // half way it is told the pager is on page 0; otherwise it stays on the last page,
                // with zero offset either way. With 4 pages, position 3 at offset 0.7 reports page
                // 0.
                if (position != realCount - 1) {
                    mOuterPageChangeListener!!.onPageScrolled(position, positionOffset, positionOffsetPixels)
                } else {
                    if (positionOffset > .5) {
                        mOuterPageChangeListener!!.onPageScrolled(0, 0f, 0)
                    } else {
                        mOuterPageChangeListener!!.onPageScrolled(position, 0f, 0)
                    }
                }
            }
        }

        override fun onPageSelected(position: Int) {
            var position = position
            position = adapterWrapper!!.toVirtualPosition(position)
            // Suppresses repeated selection callbacks for the same caller position.
            if (lastSelectedPosition != position.toFloat()) {
                lastSelectedPosition = position.toFloat()
                mOuterPageChangeListener?.onPageSelected(position)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (adapterWrapper != null) {
                // Reads the raw adapter position through super, because this class's
                // getCurrentItem returns the translated one.
                val currentItem = super@LoopViewPager.getCurrentItem()
                val realPosition = adapterWrapper!!.toVirtualPosition(currentItem)
                when (state) {
                    // Once scrolling stops on the first or last adapter position, the pager is
                    // moved to the matching caller position without animation.
                    ViewPager.SCROLL_STATE_IDLE -> if (currentItem == 0 || currentItem == adapterWrapper!!.count - 1) {
                        setCurrentItem(realPosition, false)
                    }
                    ViewPager.SCROLL_STATE_DRAGGING -> {
                    }
                    ViewPager.SCROLL_STATE_SETTLING -> {
                    }
                }
            }
            mOuterPageChangeListener?.onPageScrollStateChanged(state)
        }
    }

    /**********************收敛父viewpager的滑动事件************************/
    private var downX = 0
    private var downY = 0
    private var touchListener: TouchListener? = null
    private var cachedViews: HashMap<Int, View?>? = null

    interface TouchListener {
        fun onDisallowIntercept(disallow: Boolean)
    }

    /**
     * Horizontal drags keep the parent blocked, while up and cancel release it, matching the
     * horizontal RecyclerView's rule.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action){
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                touchListener?.onDisallowIntercept(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                if (abs(moveX-downX) > abs(moveY-downY)) { //水平方向
                    touchListener?.onDisallowIntercept(true)
                } else{
                    // For a mostly vertical drag, the parent is allowed to intercept.
                    touchListener?.onDisallowIntercept(false)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchListener?.onDisallowIntercept(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun setMyDispatchTouchListener(myDispatchTouchListener: TouchListener) {
        this.touchListener = myDispatchTouchListener
    }

    /**
     * 使用HashMap缓存当前View已经findViewById过的控件
     * 如果findViewById过一次就缓存起来，下次findViewById，直接取缓存好的。
     * @param viewId
     * @return
     */
    fun findCachedViewById(viewId: Int): View? {
        if (cachedViews == null) {
            cachedViews = HashMap()
        }
        // 从缓存中取出对应的控件
        var viewItem: View? = cachedViews!![viewId]
        if (viewItem == null) { // 如果没有，则findViewById，然后倍缓存到集合中
            viewItem = findViewById(viewId)
            cachedViews!![viewId] = viewItem
        }
        return viewItem
    }


    fun clearCachedViews() {
        cachedViews?.clear()
    }

    companion object {
        private const val DEBUG = false

        // Moves the position one page back and wraps it into the range 0 until count
        fun toRealPosition(position: Int, count: Int): Int {
            // With count 5, position 0 gives 4, position 3 gives 2 and position 6 gives 0.
            val shiftedPosition = position - 1
            return if (shiftedPosition < 0) shiftedPosition + count else shiftedPosition % count
        }
    }


}
