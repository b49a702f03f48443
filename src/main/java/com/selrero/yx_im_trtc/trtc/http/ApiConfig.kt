package com.selrero.yx_im_trtc.trtc.http

/**
 * The login key the video calls send (VideoCallApi), set before the call screen starts.
 */
object ApiConfig {
    @JvmField
    var loginKey: String = ""
}
