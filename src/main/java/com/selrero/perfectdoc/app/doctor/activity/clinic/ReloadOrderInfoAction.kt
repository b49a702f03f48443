/*
 * Only hides the activity's loading indicator when it is invoked as a no-argument callback.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

internal class ReloadOrderInfoAction(
    private val activity: PhysicianVisitsNextActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.dismissLoading()
    }
}
