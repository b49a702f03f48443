/*
 * Shows the first-visit dialog on click. It builds the dialog only on the first click and keeps it
 * on the activity, so later clicks reuse the same instance. Its confirm results go to
 * FirstVisitConfirmHandler.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.view.View
import com.selrero.perfectdoc.utils.FirstVisitDialog

internal class VisitDialogClickAction(private val activity: PhysicianVisitsNextActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        if (activity.firstVisitDialog == null) {
            activity.firstVisitDialog = FirstVisitDialog(
                activity, activity.binding.root,
                FirstVisitConfirmHandler(activity)
            )
        }
        activity.firstVisitDialog?.show()
    }
}
