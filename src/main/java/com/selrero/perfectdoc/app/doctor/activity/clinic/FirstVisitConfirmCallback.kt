/*
 * Receives the time, hospital and info entered in the first-visit dialog and stores them on the
 * activity as diagnoseDate, diagnoseOrgan and diagnose. It then marks seeDescTv as filled in and
 * colours it blue.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import androidx.core.content.ContextCompat
import com.selrero.perfectdoc.R

/**
 * 初诊确认回调
 */
class FirstVisitConfirmCallback(
    private val activity: PhysicianVisitsActivity
) : (String, String, String) -> Unit {
    override fun invoke(time: String, hospital: String, info: String) {
        activity.diagnoseDate = time
        activity.diagnoseOrgan = hospital
        activity.diagnose = info
        activity.binding.apply {
            // The label now shows a filled-in state instead of its empty prompt, so the user can
            // see that the dialog data was saved.
            seeDescTv.text = "已填写"
            seeDescTv.setTextColor(ContextCompat.getColor(activity, R.color.color_1e6fff))
        }
    }
}
