/*
 * Wraps a ComponentActivity as a no-argument function that supplies the activity's default
 * ViewModelProvider.Factory.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 提供默认 ViewModelProvider.Factory 的类
 */
class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * The property is read again on each call.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
