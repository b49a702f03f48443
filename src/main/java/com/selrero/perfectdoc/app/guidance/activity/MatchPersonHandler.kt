/*
 * Resets the activity's matchChoice each time a match-by-department result arrives, whatever that
 * result holds.
 */
package com.selrero.perfectdoc.app.guidance.activity

import com.selrero.perfectdoc.app.guidance.bean.GuidanceMatchPersonByDepartmentBean

internal class MatchPersonHandler(private val activity: GuidanceDetailActivity) : (GuidanceMatchPersonByDepartmentBean) -> Unit {
    override fun invoke(bean: GuidanceMatchPersonByDepartmentBean) {
        activity.matchChoice.reset()
    }
}
