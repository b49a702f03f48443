/*
 * Closes the PhysicianVisitsActivity when invoked and does nothing else.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

internal class BackAction(private val activity: PhysicianVisitsActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
