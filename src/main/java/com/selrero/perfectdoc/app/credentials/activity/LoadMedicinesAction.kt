/*
 * Lets the activity's loadMedicines be passed around as a no-argument callback.
 */
package com.selrero.perfectdoc.app.credentials.activity

/**
 * 加载药品动作
 */
internal class LoadMedicinesAction(
    private val activity: VisitPrescribeApplyConfirmActivity
) : () -> Unit {
    override fun invoke() {
        activity.loadMedicines()
    }
}
