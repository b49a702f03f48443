/*
 * Returns the given activity's default ViewModelProvider factory each time it is invoked, reading
 * the property afresh.
 */
package com.selrero.perfectdoc.app.guidance.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProviderTwo(private val activity: ComponentActivity): () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory  = activity.defaultViewModelProviderFactory
}
