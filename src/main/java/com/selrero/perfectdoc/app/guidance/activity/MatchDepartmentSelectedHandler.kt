/*
 * Stores the selected item's kid and skid on the host, then passes the whole item to
 * host.matchDepartmentAdapter.setPersonByDepartment.
 */
package com.selrero.perfectdoc.app.guidance.activity

import com.selrero.perfectdoc.app.guidance.bean.GuidanceMatchPersonByDepartmentBean

class MatchDepartmentSelectedHandler(private val host: GuidanceDetailActivity) : (GuidanceMatchPersonByDepartmentBean) -> Unit {
    override fun invoke(it: GuidanceMatchPersonByDepartmentBean) {
        host.kid = it.kid
        host.skid = it.skid
        host.matchDepartmentAdapter.setPersonByDepartment(it)
    }
}
