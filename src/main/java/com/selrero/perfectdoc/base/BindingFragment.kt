/*
 * Fragment counterpart of the activity base: the binding and ViewModel come from the subclass's
 * type arguments by reflection, the ViewModel observes the fragment lifecycle from onCreate, and
 * both onCreateView and createView return the binding's root. After the view is created, initView,
 * initListener and initData run in that order. findCachedViewById memoizes view lookups until
 * onDestroyView empties the cache.
 */
package com.selrero.perfectdoc.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.selrero.perfectdoc.ui.BaseFragment
import java.lang.reflect.ParameterizedType

/**
 * fragment
 */
abstract class BindingFragment<VB : ViewBinding, VM : BaseViewModel<*>> : BaseFragment() {

    protected val mBinding: VB by lazy {
        // Inflated once per fragment instance with the fragment's own layoutInflater; the subclass
        // must extend this class directly with concrete type arguments.
        val type = javaClass.genericSuperclass as ParameterizedType
        val cls = type.actualTypeArguments[0] as Class<VB>
        cls.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(this, layoutInflater) as VB
    }

    protected val mViewModel: VM by lazy {
        val type = javaClass.genericSuperclass as ParameterizedType
        val cls = type.actualTypeArguments[1] as Class<VM>
        // Scoped to this fragment, so NewInstanceFactory needs VM to have a public no-argument
        // constructor.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(cls)
    }

    protected lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(mViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        return mBinding.root
    }

    /*
     * 缓存 View 的 findViewBy()
     */
    private var cachedViews: HashMap<Int, View>? = null

    open fun findCachedViewById(viewId: Int): View? {
        if (cachedViews == null) {
            cachedViews = HashMap()
        }
        // A null entry, whether absent or a stored miss, triggers a fresh findViewById; before the
        // view exists the method returns null without caching anything.
        var view = cachedViews!![viewId]
        return if (view == null) {
            val rootView = this.view ?: return null
            view = rootView.findViewById(viewId)
            cachedViews!![viewId] = view
            view
        } else {
            view
        }
    }

    override fun initViews(rootView: View?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initData()
    }

    override fun createView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mBinding.root
    }

    abstract fun onViewClick(v: View?)

    abstract fun initData()

    abstract fun initListener()

    abstract fun initView()

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the cache so references from a destroyed view hierarchy are not returned after
        // the view is recreated.
        clearCachedViews()
    }

    open fun clearCachedViews() {
        cachedViews?.clear()
    }
}
