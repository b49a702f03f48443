/*
 * Receives push payloads from the Umeng message service, parses the "body" extra into a UMessage,
 * and dispatches on display_type. A "notification" message becomes a system notification with
 * click and dismiss PendingIntents, and its display is reported to UTrack; a "custom" message is
 * only logged, and any other type is ignored. Any exception thrown while parsing or showing is
 * caught and printed, so none escapes onMessage.
 */
package com.selrero.perfectdoc.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengMessageService;
import com.umeng.message.common.UPushNotificationChannel;
import com.umeng.message.entity.UMessage;
import com.selrero.perfectdoc.R;

import org.json.JSONObject;

/**
 * PushService
 */
public class MyCustomMessageService extends UmengMessageService {

    private static final String logTag = "MyCustomMessageService";

    /**
     * 处理自定义消息，目前仅打印消息原始内容
     *
     * @param msg 要自定义的消息
     */
    private void handleCustomMessage(UMessage msg) {
        Log.i("MyCustomMessageService", "handleCustomMessage: " + msg.getRaw().toString());
    }

    /**
     * 弹出通知栏，并添加打开动作和运营数据监测相关操作。
     *
     * @param msg 要弹出的消息
     */
    private void showNotification(UMessage msg) {
        NotificationManager manager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From Android O onward a notification needs a channel, and the id of Umeng's default
        // channel is used for it; older versions use the channel-less builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = UPushNotificationChannel.getDefaultMode(this);
            builder = new Notification.Builder(this, channel.getId());
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setContentTitle(msg.title)
            .setContentText(msg.text)
            .setTicker(msg.ticker)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true);
        // The click and dismiss intents are set as fields on the finished Notification rather than
        // through the builder.
        Notification notification = builder.getNotification();
        PendingIntent clickPendingIntent = buildClickIntent(this, msg);
        notification.deleteIntent = buildDismissIntent(this, msg);
        notification.contentIntent = clickPendingIntent;
        // The notification id is elapsedRealtime truncated to an int, so notifications posted at
        // different moments get different ids and do not replace one another.
        manager.notify((int)SystemClock.elapsedRealtime(), notification);

        // 参数说明：消息对象，Notification对象
        UTrack.getInstance(this).trackMsgShow(msg, notification);
    }

    /**
     * 处理消息回调，按display_type区分通知消息和自定义消息
     */
    @Override
    public void onMessage(Context context, final Intent intent) {
        Log.i("MyCustomMessageService", "=======onMessage");
        try {
            // A missing or malformed "body" makes the JSON parsing below throw, which the catch at
            // the end absorbs.
            String message = intent.getStringExtra("body");
            // 获得UMessage对象
            UMessage msg = new UMessage(new JSONObject(message));
            // 根据消息的display_type字段，自定义弹框通知消息处理

            // 展示型消息（普通通知）
            if ("notification".equals(msg.display_type)) {
                showNotification(msg);
                // 自定义消息
            } else if ("custom".equals(msg.display_type)) {
                // 自行处理
                handleCustomMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 构建通知点击时打开的PendingIntent
     *
     * @param msg   通知对象
     */
    public PendingIntent buildClickIntent(Context context, UMessage msg) {
        // The explicit target activity receives the message's raw JSON under "body";
        // FLAG_ACTIVITY_NEW_TASK is required because a Service context has no task of its own to
        // start into.
        Intent clickIntent = new Intent(context, MyCustomNotificationClickActivity.class);
        clickIntent.setPackage(context.getPackageName());
        clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        clickIntent.putExtra("body", msg.getRaw().toString());
        // FLAG_IMMUTABLE is added only from API 23, where the constant exists; FLAG_CANCEL_CURRENT
        // drops any earlier PendingIntent that matches the same request code before creating this
        // one.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT;
        // Using the current time as the request code gives each notification its own
        // PendingIntent, so each click carries its own message body.
        return PendingIntent.getActivity(context, (int)System.currentTimeMillis(), clickIntent, flag);
    }

    public PendingIntent buildDismissIntent(Context context, UMessage msg) {
        // The dismiss intent comes from a new UmengMessageHandler on every call.
        return new UmengMessageHandler().getDismissPendingIntent(context, msg);
    }
}
