package com.selrero.perfectdoc.app.guidance.activity

import com.selrero.perfectdoc.app.guidance.bean.GuidanceChatBean

class StepsUpdatedHandler(private val host: GuidanceDetailActivity) : (GuidanceChatBean) -> Unit {
    override fun invoke(it: GuidanceChatBean) {
        host.phaseZeroList = it.step_1.toMutableList()
        host.phaseOneList = it.step_2.toMutableList()
        host.phaseTwoList = it.step_3.toMutableList()
        // The position resets to 0 whenever new step data arrives, before sendPhaseItems runs.
        host.chatStep = 0
        host.sendPhaseItems()
    }
}
