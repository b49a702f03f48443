package com.selrero.perfectdoc.app.doctor.activity.clinic

/**
 * Delegates to showError on the activity; keeps no state of its own.
 */
internal class ShowErrorAction(private val activity: PhysicianVisitsActivity) : () -> Unit {
    override fun invoke() {
        activity.showError()
    }
}
