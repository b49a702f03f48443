/*
 * Posts the app's three kinds of system notification: support-chat messages, doctor replies that
 * open the main screen, and incoming video calls. Each builder shares one channel, created before
 * posting on Android 8 and later. Each gives its PendingIntent a fresh request code and posts
 * under a fixed tag, with an id parsed from the peer, user or session string. An id that does not
 * parse falls back to a random one, so such notifications do not replace each other. All of them
 * use the application context held in MSApplication.
 */
package com.selrero.perfectdoc.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;
import com.tencent.imsdk.log.QLog;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.im.bean.MessageInfo;
import com.selrero.perfectdoc.app.im.kefu.XiaomiaoMessageActivity;
import com.selrero.perfectdoc.app.video.videocall.VideoCallUtils;
import com.selrero.perfectdoc.ui.MainActivity;

import java.util.Random;

public class NotificationUtils {

    private static final String TAG = "NotificationUtils";

    /**
     * Removes every notification this app has posted, not only those with this class's tag.
     */
    public static void cancelAll() {
        NotificationManager notificationManager = (NotificationManager) MSApplication.mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * Uses the message's offline-push title when it is not empty. The description always replaces
     * the default text once push settings exist, even if it is empty.
     */
    public static void showMessageNotification(MessageInfo info) {
        TIMMessage message = info.getTimMessage();
        String title = "晨光客服小光";
        String content = "您的问题医生有新回复，请及时查看";
        if (message != null) {
            TIMMessageOfflinePushSettings pushSettings = message.getOfflinePushSettings();
            if (pushSettings != null) {
                if (!TextUtils.isEmpty(pushSettings.getTitle())) {
                    title = pushSettings.getTitle();
                }
                content = pushSettings.getDescr();
            }
        }
        // The peer string becomes the notification id inside showFakeNotification.
        showFakeNotification(title, content, info.getPeer());
    }

    /**
     * Same text rules as showMessageNotification, but the tap opens the main screen instead of the
     * support chat.
     */
    public static void showDoctorNotification(MessageInfo info) {
        String title = "晨光健康";
        String content = "您的问题医生有新回复，请及时查看";
        TIMMessage message = info.getTimMessage();
        if (message != null) {
            TIMMessageOfflinePushSettings pushSettings = message.getOfflinePushSettings();
            if (pushSettings != null) {
                if (!TextUtils.isEmpty(pushSettings.getTitle())) {
                    title = pushSettings.getTitle();
                }
                content = pushSettings.getDescr();
            }
        }

        showMainNotification(title, content, info.getPeer());
    }

    /**
     * One channel id shared by all three methods, so they share importance and user settings.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "FakeNotification";

    public static void showFakeNotification(String title, String content, String peer) {

        NotificationManager manager = (NotificationManager) MSApplication.mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            QLog.e(TAG, "get NotificationManager failed");
            return;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(MSApplication.mContext, NOTIFICATION_CHANNEL_ID);
        // Android 8 and later drop notifications on a channel that does not exist, so the channel
        // is made before each post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    "晨光健康", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableVibration(true);
            manager.createNotificationChannel(notificationChannel);
        }

        builder.setTicker("收到一条新消息");
        builder.setContentTitle(title); // 设置下拉列表里的标题
        builder.setContentText(content); // 设置上下文内容

        builder.setSmallIcon(R.mipmap.ic_launcher); // 设置状态栏内的小图标
        builder.setAutoCancel(true); // 设置点击后取消Notification
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);

        Intent intent = new Intent(MSApplication.mContext, XiaomiaoMessageActivity.class);
        // The int cast keeps the low 32 bits of the uptime. Because FLAG_UPDATE_CURRENT would
        // otherwise replace the extras of a matching earlier PendingIntent, a fresh code keeps
        // each tap target separate.
        int requestCode = (int) SystemClock.uptimeMillis(); // 每次使用不同的RequestCode，使各通知的PendingIntent互不覆盖
        PendingIntent pendingWarningIntent = PendingIntent.getActivity(MSApplication.mContext, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingWarningIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Every post is marked as a group summary of the same group.
            builder.setGroupSummary(true).setGroup("group");
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        }
        Notification notification = builder.build();
        int id = 0;
        try {
            // For example, a peer of "1234_0" gives id 1234. If the peer does not parse, for
            // instance because it contains letters, it gives 0, which then picks a random id from
            // 521 to 620.
            id = Integer.parseInt(peer.replace("_0", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Random random = new Random();
        // Tag and id together identify the notification, so a second message from the same peer
        // replaces the first.
        manager.notify(TAG, id == 0 ? 521 + random.nextInt(100) : id, notification);
    }

    public static void showMainNotification(String title, String content, String userId) {

        NotificationManager manager = (NotificationManager) MSApplication.mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            QLog.e(TAG, "get NotificationManager failed");
            return;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(MSApplication.mContext, NOTIFICATION_CHANNEL_ID);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    "晨光健康", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableVibration(true);
            manager.createNotificationChannel(notificationChannel);
        }

        builder.setTicker("收到一条新消息");
        builder.setContentTitle(title); // 设置下拉列表里的标题
        builder.setContentText(content); // 设置上下文内容

        builder.setSmallIcon(R.mipmap.ic_launcher); // 设置状态栏内的小图标
        builder.setAutoCancel(true); // 设置点击后取消Notification
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);

        Intent intent = new Intent(MSApplication.mContext, MainActivity.class);
        // For example, "42_1" gives a doctor_id of "42".
        intent.putExtra("doctor_id", userId.replace("_1", ""));
        int requestCode = (int) SystemClock.uptimeMillis(); // 每次使用不同的RequestCode，使各通知的PendingIntent互不覆盖
        PendingIntent pendingWarningIntent = PendingIntent.getActivity(MSApplication.mContext, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingWarningIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setGroupSummary(true).setGroup("group");
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        }
        Notification notification = builder.build();

        int id = 0;
        try {
            // For example, both "42_1" and "42_2" give id 42. Unparsable ids fall back to a random
            // id from 520 to 619.
            id = Integer.parseInt(userId.replace("_2", "").replace("_1", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Random random = new Random();
        manager.notify(TAG, id == 0 ? 520 + random.nextInt(100) : id, notification);
    }

    public static void showVideoCallNotification(String title, String content, String userId, String userName, String sessionId,String roomID) {

        NotificationManager notificationManager = (NotificationManager) MSApplication.mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            QLog.e(TAG, "get NotificationManager failed");
            return;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(MSApplication.mContext, NOTIFICATION_CHANNEL_ID);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    "晨光健康", NotificationManager.IMPORTANCE_HIGH);
            // Unlike the other two methods, this does not enable vibration on the channel. The
            // settings of whichever call first creates the channel apply.
            notificationManager.createNotificationChannel(notificationChannel);
        }

        builder.setTicker(title);
        builder.setContentTitle(title); // 设置下拉列表里的标题
        builder.setContentText(content); // 设置上下文内容

        builder.setSmallIcon(R.mipmap.ic_launcher); // 设置状态栏内的小图标
        builder.setAutoCancel(true); // 设置点击后取消Notification
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);

        // The tap opens the call screen built by VideoCallUtils from these call details.
        Intent intent = VideoCallUtils.Companion.getInstance().buildIntent(MSApplication.mContext, "", userId, userName, sessionId, 0, roomID, 1, false);

        int requestCode = (int) SystemClock.uptimeMillis(); // 每次使用不同的RequestCode，使各通知的PendingIntent互不覆盖
        PendingIntent pendingWarningIntent = PendingIntent.getActivity(MSApplication.mContext, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingWarningIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setGroupSummary(true).setGroup("group");
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            // Also set as the full-screen intent, so the call screen may open directly instead of
            // only showing a banner.
            builder.setFullScreenIntent(pendingWarningIntent, true);
        }

        Notification notification = builder.build();

        int id = 0;
        try {
            // The whole session id must be numeric. Otherwise a random id from 520 to 619 is used.
            id = Integer.parseInt(sessionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Random random = new Random();
        notificationManager.notify(TAG, id == 0 ? 520 + random.nextInt(100) : id, notification);
    }
}
