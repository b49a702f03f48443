/*
 * No-argument callback that reloads the activity's data through refreshData.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

/**
 * 刷新回调
 */
class RefreshCallback(private val activity: PhysicianVisitsActivity) : () -> Unit {
    override fun invoke() {
        activity.refreshData()
    }
}
