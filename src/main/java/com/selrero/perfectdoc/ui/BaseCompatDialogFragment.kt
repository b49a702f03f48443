/*
 * Base for dialog fragments. Subclasses supply layoutId and initViews, and may override
 * cancelability, window size and theme. onCreate sets a no-title style, onCreateView inflates the
 * layout, and onViewCreated sizes the window, clears its background, stores the arguments, calls
 * initViews and applies cancelability, in that order. show and dismiss both tolerate calls after
 * state is saved. findCachedView caches lookups by id until onDestroyView clears them.
 */
package com.selrero.perfectdoc.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager

abstract class BaseCompatDialogFragment : AppCompatDialogFragment() {
    val viewCache: MutableMap<Int, View?> = LinkedHashMap()

    private var args: Bundle? = null

    fun getArgs(): Bundle? {
        return args
    }

    private var rootView: View? = null

    fun getRootView(): View? {
        return rootView
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before the dialog is created. A themeResId of 0 keeps the style's
        // default theme, and a non-zero value replaces it.
        setStyle(STYLE_NO_TITLE, 0)
        if (themeResId != 0) {
            setStyle(STYLE_NO_TITLE, themeResId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null parent, the root's layout_width and layout_height from XML are not applied;
        // window size comes from windowWidth and windowHeight.
        rootView = inflater.inflate(layoutId, null)
        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a dialog window the method returns here, so args stays null and initViews is not
        // called.
        val window = dialog?.window ?: return
        val params = window.attributes
        // Zero means keep the window's current value. A subclass returning MATCH_PARENT (-1) gets
        // a full-width window.
        if (windowWidth != 0) {
            params.width = windowWidth
        }
        if (windowHeight != 0) {
            params.height = windowHeight
        }
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.attributes = params

        // Set before initViews so getArgs already works inside it. Before this point getArgs
        // returns null.
        args = arguments // 初始化getArgs

        initViews()

        isCancelable = isDialogCancelable
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Committing with state loss lets show run after onSaveInstanceState. Any exception is
        // printed and swallowed, so the dialog simply does not appear.
        try {
            manager.beginTransaction().apply {
                add(this@BaseCompatDialogFragment, tag)
                commitAllowingStateLoss()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    /**
     * Looks up the fragment's view, so it returns null before onCreateView or after the view is
     * destroyed. Misses are not stored, so later calls retry.
     */
    open fun findCachedView(id: Int): View? {
        // 1. 优先从缓存获取
        var view = viewCache[id]
        if (view == null) {
            // 2. 缓存未命中，通过View树查找并缓存（视图生命周期内有效）
            view = this.view?.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    protected abstract val layoutId: Int

    protected abstract fun initViews()

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so a recreated view is not served Views from the old tree.
        clearViewCache()
    }

    protected open val isDialogCancelable: Boolean
        get() = true

    // 可override，全屏弹窗设置窗口宽度
    protected open val windowWidth: Int
        get() = 0

    // 可override，全屏弹窗设置窗口高度
    protected open val windowHeight: Int
        get() = 0

    // 可override自定义动画
    protected open val themeResId: Int
        get() = 0

    /**
     * Routing through dismissAllowingStateLoss keeps dismiss from throwing after state is saved.
     */
    override fun dismiss() {
        dismissAllowingStateLoss() // 兼容状态丢失
    }

    fun positionAtBottom() {
        // The !! throws if there is no dialog or window, so call this only once the window exists,
        // for example from initViews.
        val window = dialog?.window!!
        val wl = window.attributes
        window.setGravity(Gravity.BOTTOM or Gravity.CENTER)
        wl.x = 0 // 水平居中
        wl.y = 0 // 底部偏移
        window.attributes = wl
    }
}
