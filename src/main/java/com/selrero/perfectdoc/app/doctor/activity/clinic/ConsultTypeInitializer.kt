/*
 * Reads the params_consult_type intent extra, defaulting to 1 when absent.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

internal class ConsultTypeInitializer(private val activity: PhysicianVisitsActivity) : () -> Int {
    override fun invoke(): Int {
        return activity.intent.getIntExtra("params_consult_type", 1)
    }
}
