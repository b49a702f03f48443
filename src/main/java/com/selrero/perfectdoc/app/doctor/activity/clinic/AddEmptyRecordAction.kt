/*
 * Appends an add-entry placeholder record to a record list and refreshes that list's adapter, for
 * either of two visit activities.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.app.doctor.adapter.SelectVisitsAdapter
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean

/**
 * The list and adapter are fetched through lambdas on each call, so whatever the activity holds at
 * that moment is used.
 */
internal class AddEmptyRecordAction private constructor(
    private val records: () -> MutableList<HealthRecordBean>,
    private val adapter: () -> RecyclerView.Adapter<*>?
) : () -> Unit {

    constructor(activity: PhysicianVisitsActivity) : this({ activity.healthRecords }, { activity.visitsAdapter })

    constructor(activity: PhysicianVisitsNextActivity) : this(
        { PhysicianVisitsNextActivity.getDisplayRecords(activity) },
        { PhysicianVisitsNextActivity.getRecordAdapter(activity) }
    )

    override fun invoke() {
        records().add(HealthRecordBean(selectType = SelectVisitsAdapter.TYPE_ADD))
        // If the adapter is still null, the record is added but nothing is redrawn.
        adapter()?.notifyDataSetChanged()
    }
}
