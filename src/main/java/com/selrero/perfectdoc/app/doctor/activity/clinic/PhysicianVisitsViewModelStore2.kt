/*
 * Returns the held ComponentActivity's viewModelStore whenever invoked, typed as a no-argument
 * function producing a ViewModelStore.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PhysicianVisitsViewModelStore2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
