/*
 * Starts MyDoctorListActivity from the given activity with no arguments and no login check of its
 * own.
 */
package com.selrero.perfectdoc.app.me.fragment

import com.selrero.perfectdoc.app.doctor.activity.me.MyDoctorListActivity
import com.selrero.perfectdoc.ui.BaseActivity

internal class ServiceOrder4Doctor(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        MyDoctorListActivity.start(activity)
    }
}
