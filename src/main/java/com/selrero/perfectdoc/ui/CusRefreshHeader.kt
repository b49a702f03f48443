/*
 * Pull-down header for SmartRefreshLayout with an arrow, a spinner and a text tip. init inflates
 * the layout into this view and caches the three child views. onStateChanged switches their text
 * and visibility by refresh state. After setHasMoreData(false), it shows a fixed no-more-records
 * message instead. The ProgressDrawable is held as a field so onStartAnimator and onFinish start
 * and stop the same instance that progressView shows.
 */
package com.selrero.perfectdoc.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.internal.ArrowDrawable
import com.scwang.smartrefresh.layout.internal.ProgressDrawable
import com.selrero.perfectdoc.R
import kotlin.jvm.JvmOverloads

class CusRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs), RefreshHeader {

    private val arrowView: ImageView
    private val progressView: ImageView
    private val tipsView: TextView
    /**
     * Kept as a field so start and stop act on the drawable actually displayed.
     */
    private val loadingDrawable: ProgressDrawable = ProgressDrawable() // 保存实例

    val viewCache: MutableMap<Int, View?> = LinkedHashMap()
    /**
     * Starts true. While it is false, onStateChanged ignores the new state. Changing it does not
     * redraw anything until the next state change.
     */
    private var hasMoreData: Boolean = true

    fun setHasMoreData(hasMoreData: Boolean) {
        this.hasMoreData = hasMoreData
    }

    /**
     * Searches this layout with findViewById. Misses are not cached, so a missing id is looked up
     * again on each call.
     */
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
        // Inflating with this as root attaches the layout's children to this RelativeLayout. It
        // must run before the findViewById calls below.
        View.inflate(context, R.layout.layout_custom_refresh_header, this)
        arrowView = findViewById(R.id.ivArrow)
        progressView = findViewById(R.id.ivProgress)
        tipsView = findViewById(R.id.tvTips)

        // 配置箭头图标（可替换为自己的图标资源）
        val arrowDrawable = ArrowDrawable().apply {
            setColor(-0x99999a) // 箭头颜色
        }
        arrowView.setImageDrawable(arrowDrawable)
        // 配置加载圈图标
        progressView.setImageDrawable(loadingDrawable)
    }


    // 核心方法：监听刷新状态变化
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Checked before every state. Once false, the header keeps this look until the flag is set
        // true and another state change arrives.
        if (!hasMoreData) {
            tipsView.text = "没有更多记录了..."
            arrowView.visibility = View.GONE
            // 加载豆隐藏
            progressView.visibility = View.GONE
            return
        }
        // States other than the three below leave the views as the last branch set them.
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                tipsView.text = "下拉开始加载"
                arrowView.visibility = View.VISIBLE
                progressView.visibility = View.GONE
                // Resets the 180-degree turn from ReleaseToRefresh when the user drags back above
                // the threshold.
                arrowView.animate().rotation(0f) // 箭头恢复
            }

            // progressView is not touched here, because PullDownToRefresh has already hidden it.
            RefreshState.ReleaseToRefresh -> {
                arrowView.visibility = View.VISIBLE
                tipsView.text = "释放立即加载"
                arrowView.animate().rotation(180f) // 箭头旋转180度
            }

            // Only visibility changes here; onStartAnimator starts the spinner.
            RefreshState.Refreshing -> {
                tipsView.text = "正在加载中..."
                arrowView.visibility = View.GONE
                progressView.visibility = View.VISIBLE
            }


            else -> {

            }
        }
    }

    // 样式类型：SmartRefresh需要根据此类型调整刷新动画
    override fun getSpinnerStyle(): com.scwang.smartrefresh.layout.constant.SpinnerStyle {
        // The header stays fixed in front of the content instead of moving with it.
        return com.scwang.smartrefresh.layout.constant.SpinnerStyle.FixedFront
    }

    // 刷新动画开始/结束
    override fun onStartAnimator(refreshLayout: RefreshLayout, i: Int, i1: Int) {
        loadingDrawable.start()
    }

    override fun onReleased(refreshLayout: RefreshLayout, i: Int, i1: Int) {}
    /**
     * The success flag z is ignored, so success and failure share the same 500 ms delay. The
     * drawable is stopped first so it does not keep animating.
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
     * Colors passed by the layout are ignored; the arrow keeps the color set in init.
     */
    override fun setPrimaryColors(vararg colors: Int) {}
}
