package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.os.Handler
import android.os.Looper
import android.os.Message

class FinishHandler internal constructor(private val activity: PhysicianVisitsActivity, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // Only message code 1 finishes the activity; other codes are ignored.
        if (msg.what == 1) {
            activity.finish()
        }
    }
}
