/*
 * Click handler that calls the activity's showMore, whichever view was clicked.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.view.View

/**
 * 记录点击回调
 */
class RecordClickCallback(private val activity: PhysicianVisitsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.showMore()
    }
}
