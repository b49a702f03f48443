package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback

class FinishActivityListener(
    private val activity: PhysicianVisitsNextActivity
) : NavCallback() {

    /**
     * Closes this screen once the chat the router opened has arrived.
     */
    override fun onArrival(postcard: Postcard?) {
        activity.finish()
    }
}
