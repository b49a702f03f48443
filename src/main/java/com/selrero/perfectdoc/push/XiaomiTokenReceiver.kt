/*
 * Listens for Xiaomi push command results and, after a successful registration, hands the
 * registration id to ImPushManager and then calls bindToken.
 */
package com.selrero.perfectdoc.push

import android.content.Context
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.selrero.perfectdoc.app.im.utils.ImPushManager
import timber.log.Timber
import org.android.agoo.xiaomi.MiPushBroadcastReceiver

class XiaomiTokenReceiver : MiPushBroadcastReceiver() {
    override fun onCommandResult(context: Context?, message: MiPushCommandMessage?) {
        super.onCommandResult(context, message)
        // Only a register command with result code 0 counts. Other commands, failures, and a null
        // or empty argument list (whose first element would be the id) are ignored.
        if (message != null && message.command == "register" && message.resultCode == 0L) {
            val mRegId = message.commandArguments?.takeIf { it.isNotEmpty() }?.getOrNull(0)
            mRegId?.let {
                Timber.d("MiPushBroadcastReceiver  XiaomiTokenReceiver mRegId = $it")
                ImPushManager.instance.xmToken(it)
                ImPushManager.instance.bindToken()
            }
        }
    }
}
