/*
 * Gives an activity a view binding and a ViewModel, both resolved by reflection from the
 * subclass's type arguments; onCreate shows the binding's root, registers the ViewModel as a
 * lifecycle observer, then calls initView, initListener and initData in that order.
 */
package com.selrero.perfectdoc.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.selrero.perfectdoc.ui.BaseActivity
import java.lang.reflect.ParameterizedType

/**
 *
 * 基类抽象类：继承 baseActivity，实现 onCreate() 以及生命周期监听
 */
abstract class BindingActivity<VB : ViewBinding, VM : BaseViewModel<*>> : BaseActivity() {

    val mBinding: VB by lazy {
        // Needs a subclass that extends this class directly with concrete type arguments, or the
        // casts fail; the binding's inflate is static, so the receiver passed to invoke is
        // ignored.
        val type = javaClass.genericSuperclass as ParameterizedType
        val cls = type.actualTypeArguments[0] as Class<VB>
        cls.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(this, layoutInflater) as VB
    }

    val mViewModel: VM by lazy {
        val type = javaClass.genericSuperclass as ParameterizedType
        val cls = type.actualTypeArguments[1] as Class<VM>
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(cls)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        lifecycle.addObserver(mViewModel)

        initView()
        initListener()
        initData()
    }

    protected abstract fun onViewClick(v: View?)

    protected abstract fun initView()
    protected abstract fun initListener()

    protected abstract fun initData()
}
