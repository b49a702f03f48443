package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.me.bean.HealthRecordBean

internal class AddEmptyRecordAction(private val activity: PhysicianVisitsActivity) : () -> Unit {
    override fun invoke() {
        // Appends a type-3 record item, then redraws the whole list.
        activity.selectedRecords.add(HealthRecordBean(selectType = 3))
        activity.adapter?.notifyDataSetChanged()
    }
}
