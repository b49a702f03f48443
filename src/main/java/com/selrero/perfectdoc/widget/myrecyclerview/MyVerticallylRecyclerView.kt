/*
 * Tells a listener whether an outer scrolling parent should be blocked from intercepting touches.
 * The parent is blocked at touch-down, during mostly vertical drags, and while horizontal drift
 * stays within a sensitivity threshold; it is released on wider horizontal drags and at the end of
 * the gesture. dispatchTouchEvent stores each event in lastEvent and makes the decision.
 * requestDisallowInterceptTouchEvent repeats the same decision on that stored event when a
 * descendant gives up its claim, so the listener's answer follows the gesture in progress. A
 * per-id view cache sits alongside.
 */
package com.selrero.perfectdoc.widget.myrecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 描述：上下滑动的RecyclerView消除父横向/上下滑动的RecyclerView的滑动事件
 */
class MyVerticallylRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var downX = 0
    private var downY = 0
    /**
     * Horizontal slack in pixels, 0 by default, within which the parent stays blocked no matter
     * how the finger moves vertically.
     */
    private var sensitivity = 0
    private var lastEvent: MotionEvent? = null
    /**
     * The last value a descendant passed to requestDisallowInterceptTouchEvent.
     */
    private var disallowIntercept = false
    private var touchListener: TouchListener? = null
    private var cachedViews: HashMap<Int, View?>? = null

    fun interface TouchListener {
        fun onDisallowIntercept(disallow: Boolean)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        lastEvent = ev
        when (ev.action){
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                touchListener?.onDisallowIntercept(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                val offsetX = abs(moveX - downX)
                val offsetY = abs(moveY - downY)
                // With sensitivity 10: dx 8 and dy 2 block the parent, and dx 30 and dy 40 block
                // it as well. dx 30 and dy 5 release it, so the parent may take the horizontal
                // swipe.
                when {
                    offsetX <= sensitivity -> {
                        touchListener?.onDisallowIntercept(true)
                    }
                    offsetX < offsetY -> {
                        touchListener?.onDisallowIntercept(true)
                    }
                    else -> {
                        touchListener?.onDisallowIntercept(false)
                    }
                }
            }
            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL -> {
                touchListener?.onDisallowIntercept(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        this.disallowIntercept = disallowIntercept
        // When a descendant releases its claim mid-gesture, the stored event is judged again
        // before super receives the release.
        if (!disallowIntercept) {
            updateTouchState()
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    /**
     * Repeats the dispatchTouchEvent decision for lastEvent; for ACTION_DOWN it also resets the
     * down point.
     */
    private fun updateTouchState() {
        if (lastEvent == null || disallowIntercept) {
            return
        }
        when (lastEvent!!.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = lastEvent!!.x.toInt()
                downY = lastEvent!!.y.toInt()
                touchListener?.onDisallowIntercept(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = lastEvent!!.x.toInt()
                val moveY = lastEvent!!.y.toInt()
                val offsetX = abs(moveX - downX)
                val offsetY = abs(moveY - downY)
                when {
                    offsetX <= sensitivity -> {
                        touchListener?.onDisallowIntercept(true)
                    }
                    offsetX < offsetY -> {
                        touchListener?.onDisallowIntercept(true)
                    }
                    else -> {
                        touchListener?.onDisallowIntercept(false)
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchListener?.onDisallowIntercept(false)
            }
        }
    }

    fun setMyDispatchTouchListener(myDispatchTouchListener: TouchListener) {
        this.touchListener = myDispatchTouchListener
    }

    /**
     * With the default 0, the first branch matches only when there is no horizontal movement at
     * all.
     */
    fun setSensitivity(sensitivity: Int) {
        this.sensitivity = sensitivity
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
            // Null results are stored but treated as misses, so an id with no match is searched
            // again on each call.
            cachedViews!![viewId] = viewItem
        }
        return viewItem
    }

    /**
     * 清除findViewById的集合
     */
    fun clearCachedViews() {
        // Entries stay until cleared, so views that are replaced after caching would keep being
        // returned.
        cachedViews?.clear()
    }
}
