// Stand-in for Umeng's Xiaomi push channel receiver (org.android.agoo.xiaomi.MiPushBroadcastReceiver).
// Xiaomi's push service is not on this device, so no command result comes by itself; one handed in
// (extra "key_command", a MiPushCommandMessage) goes to onCommandResult.
// The base handler does nothing.
package org.android.agoo.xiaomi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;

public class MiPushBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Object command = intent.getSerializableExtra("key_command");
        if (command instanceof MiPushCommandMessage) {
            onCommandResult(context, (MiPushCommandMessage) command);
        }
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }
}
