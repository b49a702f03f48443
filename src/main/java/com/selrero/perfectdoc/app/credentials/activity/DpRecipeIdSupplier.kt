/*
 * Returns the activity intent's "dp_recipe_id" extra per call, empty when missing.
 */
package com.selrero.perfectdoc.app.credentials.activity

class DpRecipeIdSupplier(private val activity: VisitPrescribeApplyConfirmActivity) : () -> String {
    override fun invoke(): String {
        return activity.intent.getStringExtra("dp_recipe_id") ?: ""
    }
}
