/*
 * Supplies the consult type from the launching intent's params_consult_type extra, or 1 when that
 * extra is absent.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

internal class ConsultTypeProvider(
    private val activity: PhysicianVisitsNextActivity
) : Function0<Int> {

    override fun invoke(): Int {
        return activity.intent.getIntExtra("params_consult_type", 1)
    }
}
