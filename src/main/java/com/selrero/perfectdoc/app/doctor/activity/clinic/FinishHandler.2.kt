package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Finishes the activity only for a message whose what is 1; any other message is ignored. Runs on
 * the given looper's thread.
 */
class FinishHandler(
    private val activity: PhysicianVisitsNextActivity,
    looper: Looper
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what == 1) {
            activity.finish()
        }
    }
}
