/*
 * Returns the given activity's ViewModelStore on each invoke, for use where a store-producing
 * function is expected.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider2(private val activity:ComponentActivity):()->ViewModelStore{
    override operator  fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
