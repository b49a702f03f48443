package com.selrero.perfectdoc.utils;

import android.content.Intent;

import com.selrero.perfectdoc.MSApplication;

/**
 * Shows the unread count on the launcher icon, for launchers that take the common
 * BADGE_COUNT_UPDATE broadcast.
 */
public class BadgeUtils {

    public static void setBadgeCount(int count) {
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", MSApplication.mContext.getPackageName());
        intent.putExtra("badge_count_class_name", "com.selrero.perfectdoc.ui.LoadingActivity");
        MSApplication.mContext.sendBroadcast(intent);
    }
}
