/*
 * No-argument callback that asks the activity to reload its data.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

internal class ReloadVisitsAction(private val activity: PhysicianVisitsNextActivity) : () -> Unit {
    override fun invoke() {
        activity.reloadData()
    }
}
