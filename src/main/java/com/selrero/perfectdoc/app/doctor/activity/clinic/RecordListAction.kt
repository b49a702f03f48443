/*
 * Rebuilds the shown health-record list from fetched data: every item goes into allHealthRecords,
 * and at most ten are shown, followed by the more and add rows.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.doctor.adapter.SelectVisitsAdapter
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.app.me.bean.HealthRecordListBean

internal class RecordListAction(private val activity: PhysicianVisitsActivity) :
    (HealthRecordListBean) -> Unit {
    override fun invoke(data: HealthRecordListBean) {
        // Items are marked as ordinary rows before being copied, so both lists hold the same
        // marked objects.
        data.list?.forEach { it.selectType = SelectVisitsAdapter.TYPE_ITEM }
        activity.healthRecords.clear()
        activity.allHealthRecords.clear()
        data.list?.let { activity.allHealthRecords.addAll(it) }
        // Show at most ten records; a type-2 item follows when there are more.
        if (activity.allHealthRecords.size > 10) {
            // For example, with 13 records, items 0 to 9 are shown, then a more row, then the add
            // row, 12 rows in all.
            activity.healthRecords.addAll(activity.allHealthRecords.subList(0, 10))
            activity.healthRecords.add(HealthRecordBean(selectType = SelectVisitsAdapter.TYPE_MORE))
        } else {
            activity.healthRecords.addAll(activity.allHealthRecords)
        }
        // The add row always comes last; a null or empty list leaves only this row.
        activity.healthRecords.add(HealthRecordBean(selectType = SelectVisitsAdapter.TYPE_ADD))
        activity.visitsAdapter?.notifyDataSetChanged()
    }
}
