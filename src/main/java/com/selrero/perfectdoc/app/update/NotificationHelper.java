/*
 * Builds the ongoing download-progress notification and posts notifications through the system
 * NotificationManager. buildNotification returns a builder that has not been built yet, so the
 * caller can change the progress or text first. postNotification or showNotification then posts
 * the result under an id the caller chooses, and posting again with the same id replaces the
 * earlier notification.
 */
package com.selrero.perfectdoc.app.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;

public class NotificationHelper {
    @SuppressWarnings("unused")
    private static final String TAG = "com.selrero.perfectdoc.app.update.b";

    public NotificationHelper() {
    }

    /**
     * Returns the String hash, which can serve as a notification id; equal strings give the same
     * id.
     */
    int hashKey(String s) {
        return s.hashCode();
    }

    /**
     * 通知栏发布通知
     *
     * @param context
     * @param notification
     * @param Id
     */
    void postNotification(Context context, Notification notification, int Id) {
        /*获取系统服务*/
        Context appCtx = context.getApplicationContext();
        NotificationManager nm = (NotificationManager) appCtx.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(Id, notification);
    }

    /**
     * 创建通知栏
     *
     * @param context
     * @param progress
     * @param title
     * @param intent
     * @return
     */
    public NotificationCompat.Builder buildNotification(Context context, int progress, String title, @Nullable Intent intent) {
        // The builder is tied to MSApplication.mContext, while the icon resources and the
        // PendingIntent use the given context. The progress bar has a fixed maximum of 100, so
        // progress is a percentage: 42 shows '已经下载42%'.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(MSApplication.mContext);
        //设置通知栏标题,通知点击后的intent，未拖动前显示的状态栏图标，是否是点击后自动消失的
        builder.setContentTitle(title)
                .setOngoing(true)
                .setProgress(100, progress, false)
                .setContentText("已经下载" + String.valueOf(progress) + "%")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setAutoCancel(false);
        // With request code 0 and FLAG_UPDATE_CURRENT, an intent matching an earlier one updates
        // that PendingIntent's extras instead of adding a new one. Without an intent the
        // notification gets no tap action.
        if (null != intent) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        return builder;
    }

    /**
     * Shows a notification to the system
     *
     * @param context      Application context
     * @param notification Notification to show
     * @param id           Id of notification
     */
    void showNotification(Context context, Notification notification, int id) {
        // Same steps as postNotification.
        Context appCtx = context.getApplicationContext();
        NotificationManager nm = (NotificationManager) appCtx.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(id, notification);
    }

}
