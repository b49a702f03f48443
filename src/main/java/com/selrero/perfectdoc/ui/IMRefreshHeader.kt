/*
 * Minimal refresh header that shows only a centered spinner while refreshing, or a no-more-records
 * text after setHasMoreData(false). It inflates the layout into itself and reaches the child views
 * through a view binding. As in the arrow header, the same ProgressDrawable instance is started in
 * onStartAnimator and stopped in onFinish.
 */
package com.selrero.perfectdoc.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.internal.ProgressDrawable
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.databinding.LayoutImRefreshHeaderBinding
import kotlin.jvm.JvmOverloads

class IMRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs), RefreshHeader {

    /**
     * One instance, shown in ivProgress and also started and stopped by the animator callbacks.
     */
    private val loadingDrawable: ProgressDrawable = ProgressDrawable() // 保存实例

    val viewCache: MutableMap<Int, View?> = LinkedHashMap()
    /**
     * Starts true. A change shows only on the next onStateChanged call.
     */
    private var hasMoreData: Boolean = true

    fun setHasMoreData(hasMoreData: Boolean) {
        this.hasMoreData = hasMoreData
    }

    /**
     * Set once in init. Later uses go through ?. and quietly skip work if it is null.
     */
    private var binding: LayoutImRefreshHeaderBinding? = null

    fun findCachedView(id: Int): View? {
        // 1. 优先从缓存获取
        var view = viewCache[id]
        if (view == null) {
            // 2. 缓存未命中，通过View树查找并缓存
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    init {
        // With this as root, View.inflate returns this view, so the binding looks up ivProgress
        // and tvTips among its children. Both ids must be present there.
        val view = View.inflate(context, R.layout.layout_custom_refresh_header, this)
        binding = LayoutImRefreshHeaderBinding.bind(view)
        binding?.ivProgress?.setImageDrawable(loadingDrawable)
        // Centers the inflated children within the header.
        gravity = Gravity.CENTER
    }


    // 核心方法：监听刷新状态变化
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // No-more-data overrides every state: the text shows and the spinner hides.
        if (!hasMoreData) {
            binding?.tvTips?.visibility = View.VISIBLE
            binding?.tvTips?.text = "没有更多记录了..."
            // 加载豆隐藏
            binding?.ivProgress?.visibility = View.GONE
            return
        }
        // Any state, whether pulling, releasing or refreshing, gets the same look. After
        // setHasMoreData(true), the next state change brings the spinner back.
        binding?.ivProgress?.visibility = View.VISIBLE
        binding?.tvTips?.visibility = View.GONE
    }

    // 样式类型：SmartRefresh需要根据此类型调整刷新动画
    override fun getSpinnerStyle(): SpinnerStyle {
        // The header stays fixed in front of the content instead of moving with it.
        return SpinnerStyle.FixedFront
    }

    // 刷新动画开始/结束
    override fun onStartAnimator(refreshLayout: RefreshLayout, i: Int, i1: Int) {
        loadingDrawable.start()
    }

    override fun onReleased(refreshLayout: RefreshLayout, i: Int, i1: Int) {}
    /**
     * Both outcomes stop the spinner and keep the header for 500 ms.
     */
    override fun onFinish(refreshLayout: RefreshLayout, z: Boolean): Int {
        loadingDrawable.stop()
        return 500 // 刷新完成后的停留时间（毫秒）
    }

    override fun getView(): View {
        return this
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {}
    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {}
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, extendHeight: Int) {}
    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    /**
     * Colors passed by the layout are ignored.
     */
    override fun setPrimaryColors(vararg colors: Int) {}
}
