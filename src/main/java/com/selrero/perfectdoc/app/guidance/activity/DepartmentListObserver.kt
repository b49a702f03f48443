/*
 * Copies a received department list into the activity's own list, then shows a department picker
 * dialog that is built on the first call and reused after. When the user picks an item, the chosen
 * department and sub-department ids are saved on the activity. The ids and names also go, packed
 * into a match bean, to the match adapter.
 */
package com.selrero.perfectdoc.app.guidance.activity

import com.selrero.perfectdoc.app.guidance.bean.GuidanceDepartmentBean
import com.selrero.perfectdoc.app.guidance.dialog.GuidanceDepartmentDialog
import com.selrero.perfectdoc.app.guidance.bean.GuidanceMatchPersonByDepartmentBean

class DepartmentListObserver(val activity: GuidanceDetailActivity):
    (List<GuidanceDepartmentBean>) -> Unit{
    override fun invoke(departmentList: List<GuidanceDepartmentBean>) {
        activity.departmentList.clear()
        activity.departmentList.addAll(departmentList)
        // Only the first call builds the dialog. Later calls reuse it after the list has been
        // refilled above.
        if (activity.departmentDialog==null) {
            activity.departmentDialog =
                GuidanceDepartmentDialog(activity, activity.departmentList) { depId, depName, subDepId, subDepName ->
                    activity.kid = depId
                    activity.skid = subDepId
                    val guidanceMatchPersonByDepartmentBean = GuidanceMatchPersonByDepartmentBean()
                    guidanceMatchPersonByDepartmentBean.kid = depId
                    guidanceMatchPersonByDepartmentBean.skid = subDepId
                    guidanceMatchPersonByDepartmentBean.kid_text = depName
                    guidanceMatchPersonByDepartmentBean.skid_text = subDepName
                    // Each pick replaces the department shown in the match row.
                    activity.matchDepartmentAdapter.setPersonByDepartment(guidanceMatchPersonByDepartmentBean)
                }
        }
        activity.departmentDialog?.show()
    }
}
