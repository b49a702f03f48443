/*
 * Replaces host.health_records with data.list, leaving it empty if that list is null. It registers
 * host as the click listener, passes the records to llGuidancePersonnel, then calls finishLoad.
 */
package com.selrero.perfectdoc.app.guidance.activity

import com.selrero.perfectdoc.app.me.bean.HealthRecordListBean

class PersonnelLoadedHandler(private val host: GuidanceDetailActivity) : (HealthRecordListBean) -> Unit {
    override fun invoke(data: HealthRecordListBean) {
        host.health_records.clear()
        data.list?.let { host.health_records.addAll(it) }
        host.binding.llGuidancePersonnel.setOnGuidancePersonClickListener(host)
        host.binding.llGuidancePersonnel.setPersonnelData(host.health_records)
        host.finishLoad()
    }
}
