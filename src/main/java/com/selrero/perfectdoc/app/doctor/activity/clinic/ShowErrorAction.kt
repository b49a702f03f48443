package com.selrero.perfectdoc.app.doctor.activity.clinic

/**
 * Delegates to dismissLoadingDialog on the activity; keeps no state of its own.
 */
internal class ShowErrorAction(private val activity: PhysicianVisitsActivity) : () -> Unit {
    override fun invoke() {
        activity.dismissLoadingDialog()
    }
}
