/*
 * Provides a vertical RecyclerView for chat. Every constructor applies the same setup: no item
 * view cache, fixed size and no item animator. Helpers jump or glide to the first or last row. It
 * also keeps a map of views found by id, filled on first lookup and emptied only by
 * clearViewCache. The companion holds integer codes for long-press, toast, load-more and touch
 * events.
 */
package com.selrero.perfectdoc.app.im.chatnew.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selrero.perfectdoc.app.im.chat.MyLinearLayoutManager

class ChatListView : RecyclerView {
    private var viewCache: MutableMap<Int, View?> = mutableMapOf()

    constructor(context: Context) : super(context) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout()
    }

    /**
     * 初始化操作
     */
    private fun initLayout() {
        // layout操作锁
        isLayoutFrozen = false
        // 设置当前Cache的数量
        setItemViewCacheSize(0)
        // 对于Adapter中内容改变不会影响RecyclerView的宽高，那么可将有此设置为true提高效率。默认为false
        setHasFixedSize(true)
        isFocusableInTouchMode = false
        // 使用LinearLayoutManager且VERTICAL排列方式
        val linearLayoutManager = MyLinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        layoutManager = linearLayoutManager
        // Runs last in setup, so the list starts with no animator; enableChangeAnimations has
        // nothing to act on until an animator is set again.
        clearItemAnimator()
    }

    /**
     * 滑动到最后并选择平滑滑动
     *
     * @param isSmoothScroll 是否平滑滑动
     */
    fun scrollToBottom(isSmoothScroll: Boolean) {
        if (isSmoothScroll) {
            smoothScrollToLast()
        } else {
            scrollToLast()
        }
    }

    /**
     * 清楚默认的ItemAnimator，避免Item变动的时候闪烁
     */
    fun clearItemAnimator() {
        itemAnimator = null
    }

    /**
     * 开启Item改变时候的动画
     */
    fun enableChangeAnimations() {
        // The nullable cast makes the call a no-op while the animator is null, as it is after
        // clearItemAnimator.
        val itemAnimator = itemAnimator as SimpleItemAnimator?
        itemAnimator?.supportsChangeAnimations = true
    }

    /**
     * 滑动到最后
     */
    fun scrollToLast() {
        if (adapter != null) {
            scrollToPosition(adapter!!.itemCount - 1)
        }
    }

    /**
     * 平滑滑动到最后
     */
    fun smoothScrollToLast() {
        if (adapter != null) {
            // With itemCount 0 the position is -1, so the scroll is skipped.
            val position = adapter!!.itemCount - 1
            if (position >= 0) {
                smoothScrollToPosition(adapter!!.itemCount - 1)
            }
        }
    }

    /**
     * 滑动到最前面
     */
    fun scrollToTop() {
        if (adapter != null) {
            scrollToPosition(0)
        }
    }

    /**
     * Returns the cached view for the id, else searches this view's subtree and stores the hit. A
     * miss is not stored, so it is searched again on every call. Entries stay until clearViewCache
     * runs, even if the found view has since been recycled.
     */
    fun findCachedView(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.apply {
            viewCache[id] = this
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    companion object {
        // 进入长按事件
        const val LONG_PRESS_START = 0

        // 长按事件消失
        const val LONG_PRESS_END = 1

        // 显示toast视图
        const val SHOW_TOAST = 2

        // 隐藏Toast视图
        const val HIDE_TOAST = 3

        // 加载更多
        const val LOAD_MORE = 4

        // 开始接收触摸事件
        const val TOUCH_START = 5

        // 结束接收触摸事件
        const val TOUCH_END = 6
    }
}
