/*
 * Loads a department list into the activity and shows the department dialog, building the dialog
 * on first use and reusing it afterwards.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.guidance.bean.GuidanceDepartmentBean
import com.selrero.perfectdoc.app.guidance.dialog.GuidanceDepartmentDialog

internal class ShowDepartmentsAction(private val activity: PhysicianVisitsActivity) :
    (List<GuidanceDepartmentBean>) -> Unit {
    override fun invoke(list: List<GuidanceDepartmentBean>) {
        // Clearing and refilling in place keeps the same list object that was given to the dialog
        // when it was built.
        activity.departmentList.clear()
        activity.departmentList.addAll(list)
        // Picks made in the new dialog go to DepartmentPickedAction, which sets the parent and
        // child ids and the tvClass label.
        if (activity.departmentDialog == null) {
            activity.departmentDialog = GuidanceDepartmentDialog(
                activity,
                activity.departmentList,
                DepartmentPickedAction(activity)
            )
        }
        activity.departmentDialog?.show()
    }
}
