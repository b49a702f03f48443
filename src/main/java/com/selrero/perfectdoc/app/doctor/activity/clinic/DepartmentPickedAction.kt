/*
 * Stores the picked parent and child ids on the activity and shows the child's name in tvClass.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

internal class DepartmentPickedAction(private val activity: PhysicianVisitsActivity) :
    (String, String, String, String) -> Unit {
    override fun invoke(parentId: String, parentName: String, childId: String, childName: String) {
        activity.parentId = parentId
        activity.childId = childId
        activity.binding.tvClass.text = childName
    }
}
