/*
 * Calls refreshData on the activity each time; keeps no state.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

internal class RefreshDataAction(private val activity: PhysicianVisitsActivity) : () -> Unit {
    override fun invoke() {
        activity.refreshData()
    }
}
