/*
 * Takes the three values confirmed in the first-visit dialog and stores them on the activity as
 * the diagnosis date, organization and details. It then sets the description label to its filled
 * text and colour.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import androidx.core.content.ContextCompat
import com.selrero.perfectdoc.R

internal class FirstVisitConfirmHandler(private val activity: PhysicianVisitsNextActivity) :
    (String, String, String) -> Unit {
    override fun invoke(time: String, hospital: String, info: String) {
        // Values are stored as given, including empty strings.
        activity.diagnoseDate = time
        activity.diagnoseOrgan = hospital
        activity.diagnose = info
        activity.binding.seeDescTv.text = "已填写"
        activity.binding.seeDescTv.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.color_1e6fff
            )
        )
    }
}
