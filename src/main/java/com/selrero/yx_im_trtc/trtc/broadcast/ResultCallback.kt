/*
 * Calls CallSuspension.dismiss when the request succeeds or fails, after the base error handling
 * runs; the finish hook does nothing.
 */
package com.selrero.yx_im_trtc.trtc.broadcast

import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.yx_im_trtc.trtc.ui.CallSuspension

class ResultCallback : AbstractRxObserver<HttpResponse<*>>() {

    override fun onSuccess(response: HttpResponse<*>) {
        CallSuspension.dismiss()
    }

    override fun onFinish() {

    }

    override fun onError(e: Throwable) {
        super.onError(e)
        CallSuspension.dismiss()
    }
}
