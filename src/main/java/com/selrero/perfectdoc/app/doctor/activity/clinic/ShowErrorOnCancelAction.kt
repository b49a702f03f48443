package com.selrero.perfectdoc.app.doctor.activity.clinic

/**
 * Calls dismissLoadingDialog on the activity, the same effect as ShowErrorAction.
 */
internal class ShowErrorOnCancelAction(private val activity: PhysicianVisitsActivity) : () -> Unit {
    override fun invoke() {
        activity.dismissLoadingDialog()
    }
}
