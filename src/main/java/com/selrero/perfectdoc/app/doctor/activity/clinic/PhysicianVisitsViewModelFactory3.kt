/*
 * On every invocation, returns the default ViewModelProvider.Factory of the held
 * ComponentActivity, as a no-argument function producing a factory.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PhysicianVisitsViewModelFactory3(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
