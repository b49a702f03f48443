/*
 * Wraps the activity's onCartChanged as a no-argument callback for list refreshes.
 */
package com.selrero.perfectdoc.app.credentials.activity

/**
 * 刷新药品列表动作
 */
internal class RefreshMedicineListAction(
    private val activity: VisitPrescribeApplyConfirmActivity
) : () -> Unit {
    override fun invoke() {
        activity.onCartChanged()
    }
}
