/*
 * Starts HealthRecordListActivity with no extra arguments; ServiceOrder1Action reaches it only
 * through the block it passes to mustLogin.
 */
package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.app.me.activity.health.HealthRecordListActivity
import com.selrero.perfectdoc.ui.BaseActivity

internal class ServiceOrder1Record(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        HealthRecordListActivity.start(activity)
    }
}
