package com.selrero.perfectdoc.push

import android.content.Context
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.model.UnvarnishedMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver
import com.selrero.perfectdoc.app.im.utils.ImPushManager
import timber.log.Timber

class VIVOPushMessageReceiverImpl : OpenClientPushMessageReceiver() {

    /**
     * TOKEN 回调
     */
    override fun onReceiveRegId(context: Context?, regId: String?) {
        // super runs first so the base receiver still handles the registration id. A non-empty id
        // goes to IM as this device's vivo push token.
        super.onReceiveRegId(context, regId)
        Timber.d("vTag VIVOPushMessageReceiverImpl onReceiveRegId regId = $regId")
        regId?.takeIf { it.isNotEmpty() }?.let { ImPushManager.instance.reportToken(it) }
    }

    /**
     * 透传消息回调
     */
    override fun onTransmissionMessage(context: Context?, unvarnishedMessage: UnvarnishedMessage?) {
        super.onTransmissionMessage(context, unvarnishedMessage)
        Timber.d("vTag VIVOPushMessageReceiverImpl onTransmissionMessage")

    }

    /**
     * 通知点击回调
     */
    override fun onNotificationMessageClicked(context: Context?, msg: UPSNotificationMessage?) {
        // super runs first. Nothing here reads msg beyond handing it to the base class.
        super.onNotificationMessageClicked(context, msg)
        Timber.d("vTag VIVOPushMessageReceiverImpl onNotificationMessageClicked")
    }

}
