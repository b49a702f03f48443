/*
 * Watches the phone call state once the receiver gets its first broadcast and reacts only when a
 * call goes off hook. In suspension mode it reports a call status through VideoCallApi; otherwise
 * it sends the local broadcast receive_video_cancel. Ringing and idle states are ignored.
 */
package com.selrero.yx_im_trtc.trtc.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selrero.yx_im_trtc.trtc.CallManager
import com.selrero.yx_im_trtc.trtc.api.VideoCallApi
import com.selrero.yx_im_trtc.trtc.ui.CallSuspension

class PhoneReceiver : BroadcastReceiver() {

    private var appContext: Context? = null
    private var listening = false
    private var callApi: VideoCallApi? = null

    private var phoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                val isSuspension = CallManager.getInstance().isSuspensionMode
                if (isSuspension) {
                    reportCallState()
                }else{
                    // appContext is set in onReceive before the listener is registered, so it is
                    // non-null whenever this runs.
                    LocalBroadcastManager.getInstance(appContext!!).sendBroadcast(Intent("receive_video_cancel"))
                }
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        appContext = context
        //初始化，用广播监听电话状态来源
        if (!listening) {
            (context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).listen(
                phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            listening = true
        }
    }

    private fun reportCallState() {
        if (callApi == null) {
            callApi = VideoCallApi()
        }

        // The VideoCallApi is created on first use and then reused; ResultCallback calls
        // CallSuspension.dismiss whether the request succeeds or fails.
        callApi?.sendCallStatus(
            CallSuspension.getUserId(),
            "8",
            "0",
            CallSuspension.getCallId().toString(),
            ResultCallback()
        )
    }


}
