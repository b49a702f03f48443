/*
 * Click handler that ignores the clicked view and does nothing, for places that need a listener.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.view.View

internal object NoOpViewClickAction : (View) -> Unit {
    override fun invoke(it: View) = Unit
}
