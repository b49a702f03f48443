/*
 * Navigation callback that finishes the activity once the router reports arrival at the
 * destination.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback

/**
 * 完成监听器
 */
class OrderFinishListener(private val activity: PhysicianVisitsActivity) : NavCallback() {
    override fun onArrival(postcard: Postcard?) {
        activity.finish()
    }
}
