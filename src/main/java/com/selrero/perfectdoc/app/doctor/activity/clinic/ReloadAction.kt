/*
 * Shows the activity's loading indicator when it is invoked as a callback.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

internal class ReloadAction(
    private val activity: PhysicianVisitsNextActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.showLoading()
    }
}
