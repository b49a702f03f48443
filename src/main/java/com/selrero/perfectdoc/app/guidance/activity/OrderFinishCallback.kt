package com.selrero.perfectdoc.app.guidance.activity

import com.selrero.perfectdoc.m.ConsultDoctorHelper

/**
 * Passed to startDoctorChat; closes this screen when onFinish is called.
 */
internal class OrderFinishCallback(private val activity: GuidanceDetailActivity) : ConsultDoctorHelper.OnFinishListener {
    override fun onFinish() {
        activity.finish()
    }
}
