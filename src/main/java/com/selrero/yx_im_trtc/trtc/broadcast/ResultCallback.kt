package com.selrero.yx_im_trtc.trtc.broadcast

import com.selrero.yx_im_trtc.trtc.http.HttpCallback
import com.selrero.yx_im_trtc.trtc.http.HttpResponse
import com.selrero.yx_im_trtc.trtc.ui.CallSuspension

/**
 * Closes the suspension window whether the status request succeeds or fails.
 */
class ResultCallback : HttpCallback<HttpResponse>() {

    override fun onSuccess(response: HttpResponse) {
        CallSuspension.dismiss()
    }

    override fun onStart() {

    }

    override fun onError(e: Throwable) {
        super.onError(e)
        CallSuspension.dismiss()
    }
}
