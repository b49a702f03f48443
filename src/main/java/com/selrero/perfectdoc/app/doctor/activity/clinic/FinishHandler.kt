package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Finishes the activity (PhysicianVisitsActivity or PhysicianVisitsNextActivity) only for a
 * message whose what is 1; any other message is ignored. Runs on the given looper's thread.
 */
class FinishHandler internal constructor(private val activity: Activity, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // Only message code 1 finishes the activity; other codes are ignored.
        if (msg.what == 1) {
            activity.finish()
        }
    }
}
