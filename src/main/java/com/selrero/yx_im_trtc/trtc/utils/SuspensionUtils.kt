/*
 * Process-wide singleton that moves a TRTCVideoLayoutManager between an in-app RelativeLayout and
 * a FloatViews overlay window. showSuspension takes the video view out of its parent, sizes it to
 * 102 × 158 dp and adds the overlay to the WindowManager. restoreLayout puts the view back at full
 * size in the parent and removes the overlay. dismissFloatView removes the overlay without
 * re-parenting. floatViews is created lazily and set to null after each removal, so the next show
 * builds a fresh overlay from the context it is given.
 */
package com.selrero.yx_im_trtc.trtc.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout

import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.yx_im_trtc.trtc.model.sdk.videolayout.TRTCVideoLayoutManager

class SuspensionUtils private constructor() {

    private var floatViews: FloatViews? = null
    /**
     * Only showFloatView and clearLayoutManager assign this; dismissFloatView uses it to know
     * which child to remove.
     */
    var layoutManager: TRTCVideoLayoutManager? = null
        private set(value) {
            field = value
        }
    private var isAttached: Boolean = false
    private var savedWidth: Int = 0
    private var savedHeight: Int = 0
    private var savedTime: Long = 0

    companion object {
        /**
         * The instance is built on first access, with synchronized initialization.
         */
        val instance: SuspensionUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SuspensionUtils()
        }
    }

    /**
     * 显示视频悬浮窗
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun showFloatView(
        context: Context,
        layout: RelativeLayout,
        trtcVideoLayoutManager: TRTCVideoLayoutManager
    ) {
        // An existing overlay is reused until restoreLayout or dismissFloatView clears it.
        if (floatViews == null) {
            floatViews = FloatViews(context)
        }
        layoutManager = trtcVideoLayoutManager
        val displayMetrics: DisplayMetrics? = context.resources?.displayMetrics
        val x = displayMetrics?.widthPixels ?: 0
        val y = displayMetrics?.heightPixels ?: 0
        // The video view is detached from both possible parents first, because a view with a
        // parent cannot be added to another ViewGroup.
        layout.removeAllViews()
        floatViews?.removeAllViews()
        val params = RelativeLayout.LayoutParams(
            DensityUtils.dp2px(context, 102f),
            DensityUtils.dp2px(context, 158f)
        )
        trtcVideoLayoutManager.layoutParams = params
        floatViews?.addView(trtcVideoLayoutManager)
        var windowManager: WindowManager? =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        if (windowManager != null) {
            // The window type depends on the API level: TYPE_APPLICATION_OVERLAY on 26 and up,
            // TYPE_PHONE on 25 only, and TYPE_TOAST on 24 and below.
            var layoutParams = WindowManager.LayoutParams(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    WindowManager.LayoutParams.TYPE_PHONE
                } else {
                    WindowManager.LayoutParams.TYPE_TOAST
                }
            )
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            // This replaces the previous assignment. The window never takes focus but is told
            // about touches outside it.
            layoutParams.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.format = PixelFormat.TRANSLUCENT
            // With TOP|LEFT gravity, x and y are offsets from the screen's top-left corner, which
            // the drag and edge math in FloatViews relies on.
            layoutParams.gravity = Gravity.LEFT or Gravity.TOP
            // A repeat show on an overlay that is already attached only swaps its content and does
            // not add the window again.
            if (floatViews?.parent == null) {
                windowManager.addView(floatViews, layoutParams)
            }
        }
    }

    fun showSuspension(
        context: Context,
        parentLayout: RelativeLayout,
        trtcVideoLayoutManager: TRTCVideoLayoutManager
    ) {
        showFloatView(context, parentLayout, trtcVideoLayoutManager)
    }

    fun restoreLayout(parentLayout: RelativeLayout, trtcVideoLayoutManager: TRTCVideoLayoutManager) {
        // Does nothing when no overlay exists.
        floatViews ?: return
        floatViews?.removeAllViews()// 移除FloatView视图
        parentLayout.removeAllViews()// 移除焦点视图
        // Undoes the fixed 102 × 158 dp size set while the view was floating.
        trtcVideoLayoutManager.layoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )// 重置视图大小
        parentLayout.addView(trtcVideoLayoutManager)// 重新添加到试图
        val windowManager: WindowManager =
            floatViews?.getContext()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The window is removed synchronously, and the reference is then cleared so the next show
        // builds a new overlay.
        windowManager.removeViewImmediate(floatViews)
        floatViews = null
    }

    fun clearLayoutManager() {
        layoutManager = null
    }

    fun dismissFloatView() {
        floatViews ?: return
        // Only the video view is removed. It is left without a parent, and layoutManager keeps
        // pointing at it until clearLayoutManager.
        floatViews?.removeView(layoutManager)// 移除布局
        val windowManager: WindowManager =
            floatViews?.getContext()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.removeViewImmediate(floatViews)
        floatViews = null
    }
}
