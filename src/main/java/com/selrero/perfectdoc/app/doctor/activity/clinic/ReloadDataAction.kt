/*
 * Shows the activity's loading indicator. Nothing else runs when this callback is invoked.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

internal class ReloadDataAction(
    private val activity: PhysicianVisitsNextActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.showLoading()
    }
}
