package com.selrero.perfectdoc.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Permission checks with the names some screens use; the work is that of {@link PermissionUtils2}.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        return PermissionUtils2.checkPermissions(context, permissions);
    }

    /** Tells the user which feature (desc) needs a permission that was refused. */
    public static void showPermissionDeniedTip(Activity activity, String desc) {
        PermissionUtils2.showPermissionDialog(activity, desc);
    }
}
