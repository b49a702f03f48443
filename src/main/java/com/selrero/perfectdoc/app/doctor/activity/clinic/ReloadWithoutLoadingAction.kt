/*
 * Hides the activity's loading indicator, then sets its shared requesting flag back to false.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

internal class ReloadWithoutLoadingAction(
    private val activity: PhysicianVisitsNextActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.dismissLoading()
        PhysicianVisitsNextActivity.setRequesting(activity, false)
    }
}
