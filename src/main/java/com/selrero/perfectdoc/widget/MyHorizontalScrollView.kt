/*
 * Tells an optional listener whether a finger is down on this horizontal scroller. It reports true
 * on down and on every move, and false on up or cancel. It records nothing else and changes no
 * behaviour, because each event is then handed to the normal HorizontalScrollView dispatch. The
 * listener is called before the scroller handles the event.
 */
package com.selrero.perfectdoc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import kotlin.jvm.JvmOverloads

/**
 * description 自定义View
 */
class MyHorizontalScrollView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {
    private var downX = 0
    private var downY = 0
    private var dispatchTouchListener: OnDispatchTouchListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // The down point is kept only for comparing against later moves.
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                dispatchTouchListener?.onDispatchTouch(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                // This compares horizontal and vertical travel, but both branches report true, so
                // every move reports a touch in progress.
                if (Math.abs(
                        moveX - downX
                    ) >= Math.abs(
                        moveY - downY
                    )
                ) {
                    dispatchTouchListener?.onDispatchTouch(true)
                } else {
                    dispatchTouchListener?.onDispatchTouch(true)
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL ->
                dispatchTouchListener?.onDispatchTouch(false)
            else -> {
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Only one listener is kept, and a new one replaces the old.
     */
    fun setMyDispatchTouchListener(myDispatchTouchListener: OnDispatchTouchListener) {
        dispatchTouchListener = myDispatchTouchListener
    }

    interface OnDispatchTouchListener {
        fun onDispatchTouch(touching: Boolean)
    }
}
