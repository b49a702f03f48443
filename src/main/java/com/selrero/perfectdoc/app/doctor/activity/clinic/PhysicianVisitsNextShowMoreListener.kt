package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.me.bean.HealthRecordBean

/**
 * 显示更多就诊历史记录的监听器
 */
internal class PhysicianVisitsNextShowMoreListener(
    private val activity: PhysicianVisitsNextActivity
) : (HealthRecordBean, Int) -> Unit {
    /**
     * Works on the activity's public state, so the steps are ordered against its lists directly.
     */
    override fun invoke(healthBean: HealthRecordBean, healthBeanIndex: Int) {
        activity.moreDialog?.dismiss()

        activity.selectedHealthBean = healthBean

        // 选中健康档案详情
        if (!activity.selectRecord(null, healthBean, healthBeanIndex)) return

        // True when the tapped record is absent from displayRecords. The tenth entry is then
        // dropped so the list keeps its length, which needs at least ten entries.
        val isByShowMore = activity.displayRecords.all { it.id != activity.allRecords[healthBeanIndex].id }
        if (isByShowMore) {
            // 选中的档案不在展示列表中时，移除第 10 条
            activity.displayRecords.remove(activity.displayRecords[9])
        } else {
            activity.displayRecords.remove(activity.allRecords[healthBeanIndex])
        }

        // Either way the record moves to index 0, the only one left selected.
        activity.displayRecords.add(0, activity.allRecords[healthBeanIndex])
        activity.binding.visitsRecyclerView.scrollToPosition(0)
        for (record in activity.displayRecords) {
            record.selected = false
        }
        activity.displayRecords[0].selected = true
        activity.recordAdapter?.notifyDataSetChanged()
    }
}
