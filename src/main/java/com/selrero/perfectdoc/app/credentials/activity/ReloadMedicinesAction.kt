/*
 * Wraps the activity's loadMedicines as a no-argument callback, as LoadMedicinesAction does.
 */
package com.selrero.perfectdoc.app.credentials.activity

/**
 * 重新加载药品动作
 */
internal class ReloadMedicinesAction(
    private val activity: VisitPrescribeApplyConfirmActivity
) : () -> Unit {
    override fun invoke() {
        activity.loadMedicines()
    }
}
