/*
 * Controls whether the view two levels up, parent.parent, may intercept this web view's touches.
 * With one finger, down blocks interception, and a move keeps blocking until the page has been
 * clamped at a horizontal edge. Up or cancel then releases interception. With more than one
 * finger, interception is always blocked. onOverScrolled must keep overScrolledX current for the
 * move check to work.
 */
package com.selrero.perfectdoc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.MotionEventCompat
import kotlin.jvm.JvmOverloads

class MyWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private var downX = 0
    private var downY = 0
    private var sensitivity = 0
    private var dispatchTouchListener: OnDispatchTouchListener? = null
    private var overScrolledX = false

    fun setMyDispatchTouchListener(myDispatchTouchListener: OnDispatchTouchListener) {
        dispatchTouchListener = myDispatchTouchListener
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // clampedX is true when a horizontal scroll was stopped at the content's edge.
        overScrolledX = clampedX
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Despite its name, action holds the number of pointers in the event.
        val action: Int = MotionEventCompat.getPointerCount(event)
        if (action == 1) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Each new gesture starts as not clamped, so the page gets the first
                    // horizontal moves.
                    overScrolledX = false
                    parent.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    // Interception is handed back only once the page can scroll no further
                    // sideways, so the container can take over the swipe.
                    if (overScrolledX) {
                        parent.parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                else -> {
                    parent.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        } else {
            // With two or more fingers, for example while pinching, the container is always kept
            // from intercepting.
            parent.parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }

    fun setSensitivity(sensitivity: Int) {
        this.sensitivity = sensitivity
    }

    interface OnDispatchTouchListener {
        fun onDispatchTouch(touching: Boolean)
    }
}
