// Stand-in for Umeng push's UPushNotificationChannel (missing from the served push 6.0.1): the push
// library's default notification channel, "upush_default", as its UmengMessageHandler makes it when
// no channel name was set ("Default"; the served PushAgent that holds a set name fails Java 17's
// bytecode check, so it is not asked).
package com.umeng.message.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class UPushNotificationChannel {
    public static NotificationChannel getDefaultMode(Context context) {
        NotificationChannel channel = new NotificationChannel("upush_default", "Default", NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }
        return channel;
    }
}
