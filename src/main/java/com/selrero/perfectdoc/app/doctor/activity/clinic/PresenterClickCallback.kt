/*
 * Click handler that asks the activity's presenter to refresh, whichever view was clicked.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.view.View

/**
 * 点击回调
 */
class PresenterClickCallback(private val activity: PhysicianVisitsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.presenter.refresh()
    }
}
