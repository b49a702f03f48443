package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.view.View

internal class CreateOrderClickAction(private val activity: PhysicianVisitsNextActivity) :
    (View) -> Unit {
    /**
     * Every click calls checkCreateOrder, whatever view was clicked.
     */
    override fun invoke(view: View) {
        activity.checkCreateOrder()
    }
}
