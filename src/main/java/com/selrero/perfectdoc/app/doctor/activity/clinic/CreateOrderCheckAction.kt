/*
 * Ticks the bottom checkbox first, then places the order by one of two activity paths chosen by
 * the shared submit mode.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.databinding.ActivityPhysicianVisitsNextLayoutBinding

internal class CreateOrderCheckAction(
    private val binding: ActivityPhysicianVisitsNextLayoutBinding,
    private val activity: PhysicianVisitsNextActivity
) : Function0<Unit> {

    override fun invoke() {
        binding.bottomCheck.isChecked = true
        // Submit mode 1 goes to submitOrder, and any other value goes to createOrder.
        if (PhysicianVisitsNextActivity.getSubmitMode() == 1) {
            PhysicianVisitsNextActivity.submitOrder(activity)
        } else {
            PhysicianVisitsNextActivity.createOrder(activity)
        }
    }
}
