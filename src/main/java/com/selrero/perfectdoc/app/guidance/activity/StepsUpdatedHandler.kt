package com.selrero.perfectdoc.app.guidance.activity

import com.selrero.perfectdoc.app.guidance.bean.GuidanceChatBean

class StepsUpdatedHandler(private val host: GuidanceDetailActivity) : (GuidanceChatBean) -> Unit {
    override fun invoke(it: GuidanceChatBean) {
        val host = host
        host.step1 = it.step_1
        host.step2 = it.step_2
        host.step3 = it.step_3
        // The position resets to 0 whenever new step data arrives, before updateSteps runs.
        host.currentStep = 0
        host.updateSteps()
    }
}
