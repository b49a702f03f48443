/*
 * Turns a LinearLayout into a draggable overlay window that moves wherever the user drags it.
 * Every touch is taken from the child views and fed to a GestureDetector. onDown records the
 * pointer's screen position. onScroll moves the window's WindowManager.LayoutParams by how far the
 * pointer has moved since then and pushes them back to the WindowManager. A single tap sends a
 * broadcast. The view must be added through WindowManager with WindowManager.LayoutParams, because
 * attach and scroll both cast layoutParams to that type.
 */
package com.selrero.yx_im_trtc.trtc.utils

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import com.selrero.yx_im_trtc.trtc.R

class FloatViews : LinearLayout, GestureDetector.OnGestureListener {

    private var windowManager: WindowManager? = null
    /**
     * Pointer position in screen pixels from the previous gesture event, truncated to Int and
     * refreshed by onDown and by each onScroll.
     */
    private var lastRawX = 0
    private var lastRawY = 0
    private var animator: ValueAnimator? = null
    /**
     * The same LayoutParams object the WindowManager holds for this view; it is changed in place
     * and handed back to updateViewLayout.
     */
    private var windowParams: WindowManager.LayoutParams? = null
    /**
     * Screen size in pixels, read once at construction; it stays 0 if resources are unavailable.
     */
    private var screenWidth = 0
    private var screenHeight = 0

    private var gestureDetector: GestureDetector? = null
    var needAttach = false

    constructor(context: Context) : super(context) {
        View.inflate(getContext(), R.layout.float_layout, this)
        windowManager = getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val displayMetrics: DisplayMetrics? = getContext().resources?.displayMetrics
        screenWidth = displayMetrics?.widthPixels ?: 0
        screenHeight = displayMetrics?.heightPixels ?: 0
        // This view is its own gesture listener, so the callbacks below receive whatever
        // onTouchEvent passes to the detector.
        gestureDetector = GestureDetector(getContext(), this);
    }

    /**
     * Same setup as the single-argument constructor.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        View.inflate(getContext(), R.layout.float_layout, this)
        windowManager = getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val displayMetrics: DisplayMetrics? = getContext().resources?.displayMetrics
        screenWidth = displayMetrics?.widthPixels ?: 0
        screenHeight = displayMetrics?.heightPixels ?: 0
        gestureDetector = GestureDetector(getContext(), this);
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        View.inflate(getContext(), R.layout.float_layout, this)
        windowManager = getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val displayMetrics: DisplayMetrics? = getContext().resources?.displayMetrics
        screenWidth = displayMetrics?.widthPixels ?: 0
        screenHeight = displayMetrics?.heightPixels ?: 0
        gestureDetector = GestureDetector(getContext(), this);
    }

    // onAttachedToWindow调用时用于每次创建悬浮窗时自动定位在右侧
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Throws ClassCastException if the view was attached with any other LayoutParams type.
        windowParams = layoutParams as WindowManager.LayoutParams
        // Posting defers until after the first layout, so width is measured; with a 1080 px screen
        // and a 300 px view, x becomes 780, which is flush right under LEFT gravity.
        post {
            // Skipped when the window was removed before the first layout finished.
            if (!isAttachedToWindow) return@post
            windowParams!!.x = screenWidth - this.width
            windowManager?.updateViewLayout(this, windowParams)
        }
    }

    override fun onShowPress(e: MotionEvent?) {

    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        // A tap anywhere on the window sends a broadcast with the action start_video_call.
        context.sendBroadcast(Intent("start_video_call"))
        return false
    }

    override fun onDown(e: MotionEvent): Boolean {
        // Seeds the reference point, so the first onScroll delta is measured from where the finger
        // went down.
        lastRawX = e.rawX.toInt()
        lastRawY = e.rawY.toInt()
        return false
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // Covers a scroll that arrives before onAttachedToWindow has stored the params.
        if (windowParams == null) {
            windowParams = layoutParams as WindowManager.LayoutParams
        }
        val rawX = e2.rawX
        val rawY = e2.rawY
        // Example: last x 500, now 530.7, so the window moves right by 30 and lastRawX becomes
        // 530.
        val x = rawX - lastRawX
        val y = rawY - lastRawY
        windowParams!!.x += x.toInt()
        windowParams!!.y += y.toInt()
        windowManager?.updateViewLayout(this, windowParams)
        lastRawX = rawX.toInt()
        lastRawY = rawY.toInt()
        return false
    }

    override fun onLongPress(e: MotionEvent?) {

    }

    /**
     * Returning true takes every touch away from the children, so all input reaches onTouchEvent
     * and the detector.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector!!.onTouchEvent(event)
    }

    /**
     * 将悬浮窗口动画贴边吸至左、右侧
     */
    private fun animateToEdge(event: MotionEvent, width: Int, viewWidth: Int) {
        try {
            // The touch side picks the edge: with width 1080 the middle is 540, so rawX 700 gives
            // newX = 1080 - viewWidth, and rawX 300 gives 0.
            val middle = width / 2
            val newX = if (event.rawX.toInt() > middle) width - viewWidth else 0
            // The animator is built once and reused. Later calls only reset its start and end
            // through setIntValues. Each frame writes x into the window params over 200 ms at
            // linear speed.
            if (animator == null) {
                animator = ValueAnimator.ofInt(windowParams!!.x, newX)
                animator!!.interpolator = LinearInterpolator()
                animator!!.duration = 200
                animator!!.addUpdateListener { animation ->
                    val x = animation.animatedValue as Int
                    if (windowParams != null) {
                        windowParams!!.x = x
                    }
                    if (windowManager != null) {
                        windowManager!!.updateViewLayout(this, windowParams)
                    }
                }
            }
            animator?.setIntValues(windowParams!!.x, newX)
            animator?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
