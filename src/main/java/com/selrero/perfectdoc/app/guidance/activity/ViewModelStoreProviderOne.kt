/*
 * A callable returning the activity's ViewModelStore, read from the activity at each invocation.
 */
package com.selrero.perfectdoc.app.guidance.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProviderOne(private val activity: ComponentActivity): ()-> ViewModelStore{
    override fun invoke(): ViewModelStore  = activity.viewModelStore
}
