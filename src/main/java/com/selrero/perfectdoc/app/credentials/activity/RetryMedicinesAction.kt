/*
 * Exposes the activity's loadMedicines as a no-argument callback, matching LoadMedicinesAction.
 */
package com.selrero.perfectdoc.app.credentials.activity

/**
 * 重试药品加载动作
 */
internal class RetryMedicinesAction(
    private val activity: VisitPrescribeApplyConfirmActivity
) : () -> Unit {
    override fun invoke() {
        activity.loadMedicines()
    }
}
