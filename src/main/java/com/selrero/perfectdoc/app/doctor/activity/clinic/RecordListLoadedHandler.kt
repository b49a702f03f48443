/*
 * Refills the activity's two shared record lists from a loaded health record list. Both lists
 * receive the same records, and only the display list gets a trailing add entry. The record
 * adapter is then told to redraw.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.doctor.adapter.SelectVisitsAdapter
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.app.me.bean.HealthRecordListBean

internal class RecordListLoadedHandler(
    private val activity: PhysicianVisitsNextActivity
) : Function1<HealthRecordListBean, Unit> {

    override fun invoke(data: HealthRecordListBean) {
        // Each loaded record is marked as an item row before it is copied. Both lists then hold
        // these same marked objects.
        data.list?.forEach { bean ->
            bean.selectType = SelectVisitsAdapter.TYPE_ITEM
        }
        // Both lists are cleared even when data.list is null. In that case the display list ends
        // up holding only the add entry.
        PhysicianVisitsNextActivity.getDisplayRecords(activity).clear()
        PhysicianVisitsNextActivity.getHealthRecords(activity).clear()
        data.list?.let { records ->
            PhysicianVisitsNextActivity.getDisplayRecords(activity).addAll(records)
            PhysicianVisitsNextActivity.getHealthRecords(activity).addAll(records)
        }
        // trailing entry of select type 3 after the records
        PhysicianVisitsNextActivity.getDisplayRecords(activity).add(HealthRecordBean(selectType = SelectVisitsAdapter.TYPE_ADD))
        // The adapter may be null, and then no redraw happens.
        PhysicianVisitsNextActivity.getRecordAdapter(activity)?.notifyDataSetChanged()
    }
}
