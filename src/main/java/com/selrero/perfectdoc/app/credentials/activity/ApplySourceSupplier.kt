/*
 * Returns the activity intent's "apply_source" extra per call, empty when missing.
 */
package com.selrero.perfectdoc.app.credentials.activity

class ApplySourceSupplier(private val activity: VisitPrescribeApplyConfirmActivity) : () -> String {
    override fun invoke(): String {
        return activity.intent.getStringExtra("apply_source") ?: ""
    }
}
