/*
 * Marks the consent box and then submits the visits order.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.databinding.ActivityPhysicianVisitsBinding

internal class CheckAndCreateOrderAction(
    private val binding: ActivityPhysicianVisitsBinding,
    private val activity: PhysicianVisitsActivity
) : () -> Unit {
    override fun invoke() {
        // The box is set to checked before submitVisitsOrder runs, keeping this order of steps.
        binding.bottomCheck.isChecked = true
        activity.submitVisitsOrder()
    }
}
