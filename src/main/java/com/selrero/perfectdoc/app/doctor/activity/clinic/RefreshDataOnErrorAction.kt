/*
 * Delegates straight to refreshData on the activity; holds no state.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

internal class RefreshDataOnErrorAction(private val activity: PhysicianVisitsActivity) : () -> Unit {
    override fun invoke() {
        activity.refreshData()
    }
}
