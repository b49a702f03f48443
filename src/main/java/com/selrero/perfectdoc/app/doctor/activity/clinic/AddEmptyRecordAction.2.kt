package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.me.bean.HealthRecordBean

internal class AddEmptyRecordAction(
    private val activity: PhysicianVisitsNextActivity
) : Function0<Unit> {

    /**
     * Adds the selectType 3 entry to the display list only. Each call adds another one.
     */
    override fun invoke() {
        // trailing entry of select type 3 after the records
        PhysicianVisitsNextActivity.getDisplayRecords(activity).add(HealthRecordBean(selectType = 3))
        PhysicianVisitsNextActivity.getRecordAdapter(activity)?.notifyDataSetChanged()
    }
}
