/*
 * Returns the given activity's default ViewModel factory each time it is invoked, for use where a
 * factory-producing function is expected.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider3(private val activity:ComponentActivity):()->ViewModelProvider.Factory{
    override operator  fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
