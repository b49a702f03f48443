package com.selrero.perfectdoc.app.doctor.activity.clinic

/**
 * Only calls dismissLoadingDialog on the activity; it starts no retry itself.
 */
internal class ShowErrorOnRetryAction(private val activity: PhysicianVisitsActivity) : () -> Unit {
    override fun invoke() {
        activity.dismissLoadingDialog()
    }
}
