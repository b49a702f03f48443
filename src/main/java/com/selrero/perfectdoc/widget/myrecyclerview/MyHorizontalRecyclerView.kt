/*
 * Tells a listener whether an enclosing parent should be kept from intercepting this
 * RecyclerView's touches, judged by the direction of each drag from its down point. The view never
 * calls requestDisallowInterceptTouchEvent itself; whoever owns the listener has to act on the
 * answer. dispatchTouchEvent updates that answer before passing each event on. The view also
 * lazily caches findViewById results by id.
 */
package com.selrero.perfectdoc.widget.myrecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 描述：横向滑动的RecyclerView消除父RecyclerView的上下滑动事件
 */
class MyHorizontalRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Coordinates of the last ACTION_DOWN, the origin that every later move is compared against.
     */
    private var downX = 0
    private var downY = 0
    private var touchListener: TouchListener? = null
    private var cachedViews: HashMap<Int, View?>? = null

    interface TouchListener {
        fun onDisallowIntercept(disallow: Boolean)
    }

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
                    // For a mostly vertical drag, the parent is blocked only while this list can
                    // still scroll that way. With downY 100 and moveY 60 the direction is 40,
                    // which asks about scrolling toward later content.
                    touchListener?.onDisallowIntercept(canScrollVertically(downY-moveY))
                }
            }
            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL -> {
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
            // A null lookup result is stored too, but because null counts as a miss, that id is
            // searched again on the next call.
            cachedViews!![viewId] = viewItem
        }
        return viewItem
    }

    fun clearCachedViews() {
        cachedViews?.clear()
    }
}
