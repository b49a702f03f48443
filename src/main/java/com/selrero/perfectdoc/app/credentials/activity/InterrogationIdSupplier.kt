/*
 * Returns the activity intent's "interrogation_id" extra on each call, empty when missing.
 */
package com.selrero.perfectdoc.app.credentials.activity

class InterrogationIdSupplier(private val activity: VisitPrescribeApplyConfirmActivity) : () -> String {
    override fun invoke(): String {
        return activity.intent.getStringExtra("interrogation_id") ?: ""
    }
}
