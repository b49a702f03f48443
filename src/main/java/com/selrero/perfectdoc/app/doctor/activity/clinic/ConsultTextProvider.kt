/*
 * Returns the consult text extra from the activity's launch intent, or an empty string when
 * absent.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

internal class ConsultTextProvider(private val activity: PhysicianVisitsNextActivity) :
    () -> String {
    override fun invoke(): String = activity.intent.getStringExtra("params_consult_text") ?: ""
}
