/*
 * Applies a matched person to the activity: skid_text is shown in tvClass, kid becomes parentId
 * and skid becomes childId.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.guidance.bean.GuidanceMatchPersonByDepartmentBean

internal class ApplyMatchedDoctorAction(private val activity: PhysicianVisitsActivity) :
    (GuidanceMatchPersonByDepartmentBean) -> Unit {
    override fun invoke(person: GuidanceMatchPersonByDepartmentBean) {
        activity.binding.tvClass.text = person.skid_text
        activity.parentId = person.kid
        activity.childId = person.skid
    }
}
