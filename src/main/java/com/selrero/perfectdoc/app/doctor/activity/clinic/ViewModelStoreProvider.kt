/*
 * Wraps a ComponentActivity as a no-argument function that returns the activity's ViewModelStore
 * on every call.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 提供 ViewModelStore 的类
 */
class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
