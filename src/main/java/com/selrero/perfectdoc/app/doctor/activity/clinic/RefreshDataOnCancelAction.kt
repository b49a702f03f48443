/*
 * Calls refreshData on the activity when invoked; holds no state.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

internal class RefreshDataOnCancelAction(private val activity: PhysicianVisitsActivity) : () -> Unit {
    override fun invoke() {
        activity.refreshData()
    }
}
