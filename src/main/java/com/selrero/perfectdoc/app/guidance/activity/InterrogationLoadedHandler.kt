/*
 * Applies a loaded question-type response to host.interrogationAdapter: the VIP flag (is_vip equal
 * to 1), end time and VIP price. It then appends it.list to host.questionTypes, refreshes and
 * scrolls.
 */
package com.selrero.perfectdoc.app.guidance.activity

import com.selrero.perfectdoc.app.doctor.bean.QuestionTypeDataBean

class InterrogationLoadedHandler(private val host: GuidanceDetailActivity) : (QuestionTypeDataBean) -> Unit {
    override fun invoke(it: QuestionTypeDataBean) {
        host.interrogationAdapter.setVip(it.is_vip == 1)
        host.interrogationAdapter.setEndTime(it.end_time)
        host.interrogationAdapter.setVipPrice(it.vip_price)
        host.questionTypes.addAll(it.list)
        host.interrogationAdapter.notifyDataSetChanged()
        host.scrollToPosition()
    }
}
