/*
 * On click, shows the first-visit dialog, which is created lazily on the activity and whose
 * confirmation goes to FirstVisitConfirmCallback.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.view.View
import com.selrero.perfectdoc.utils.FirstVisitDialog

/**
 * 初诊点击回调
 */
class FirstVisitClickCallback(private val activity: PhysicianVisitsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // The dialog is built once and kept on the activity, so later clicks show the same
        // instance again.
        if (activity.firstVisitDialog == null) {
            activity.firstVisitDialog = FirstVisitDialog(
                activity,
                activity.binding.root,
                FirstVisitConfirmCallback(activity)
            )
        }
        activity.firstVisitDialog?.show()
    }
}
