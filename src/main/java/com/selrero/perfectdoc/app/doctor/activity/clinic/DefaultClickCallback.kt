/*
 * Turns a view click into a call to the activity's checkCreateOrder, whichever view was clicked.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.view.View

/**
 * 默认点击回调
 */
class DefaultClickCallback(private val activity: PhysicianVisitsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.checkCreateOrder()
    }
}
