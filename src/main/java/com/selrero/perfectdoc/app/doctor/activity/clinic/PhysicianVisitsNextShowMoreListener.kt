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
        activity.dialog?.dismiss()

        activity.selectedHealthBean = healthBean

        // 选中健康档案详情
        if (!activity.onVisitClick(null, healthBean, healthBeanIndex)) return

        // True when the tapped record is absent from visitList. The tenth entry is then
        // dropped so the list keeps its length, which needs at least ten entries.
        val isByShowMore = activity.visitList.all { it.id != activity.healthRecordList[healthBeanIndex].id }
        if (isByShowMore) {
            // 选中的档案不在展示列表中时，移除第 10 条
            activity.visitList.remove(activity.visitList[9])
        } else {
            activity.visitList.remove(activity.healthRecordList[healthBeanIndex])
        }

        // Either way the record moves to index 0, the only one left selected.
        activity.visitList.add(0, activity.healthRecordList[healthBeanIndex])
        activity.binding.visitsRecyclerView.scrollToPosition(0)
        for (record in activity.visitList) {
            record.selected = false
        }
        activity.visitList[0].selected = true
        activity.visitsAdapter?.notifyDataSetChanged()
    }
}
