/*
 * Returns the activity intent's "consult_id" extra per call, empty when missing.
 */
package com.selrero.perfectdoc.app.credentials.activity

class ConsultIdSupplier(private val activity: VisitPrescribeApplyConfirmActivity) : () -> String {
    override fun invoke(): String {
        return activity.intent.getStringExtra("consult_id") ?: ""
    }
}
