// Stand-in for Umeng's Xiaomi push channel receiver (org.android.agoo.xiaomi.MiPushBroadcastReceiver).
// Xiaomi's push service is not on this device, so no command result comes; the base handler does
// nothing.
package org.android.agoo.xiaomi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;

public class MiPushBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }
}
