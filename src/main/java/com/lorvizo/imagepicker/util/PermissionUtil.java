/*
 * Runtime permission helpers that check grant results and current grants, decide whether to show a
 * rationale, read the app's target SDK once, and show a dialog that sends the user to the app's
 * system settings page. Permissions in the min-SDK table are skipped on platforms older than their
 * listed level, so hasPermissions checks only what the running version supports. The settings page
 * is opened with settingsRequestCode, which the calling activity can match when the result comes
 * back.
 */
package com.lorvizo.imagepicker.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.collection.SimpleArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import com.lorvizo.imagepicker.R;

public final class PermissionUtil {
    /**
     * This public, mutable value is passed to startActivityForResult when the settings page is
     * opened.
     */
    public static int settingsRequestCode = 1001;
    /**
     * A {@link SimpleArrayMap} of permission to min SDK version.
     */
    private static final SimpleArrayMap<String, Integer> permissionMinSdk =
            new SimpleArrayMap<String, Integer>(8);

    static {
        // Any permission missing from this table is treated as present on every SDK level.
        permissionMinSdk.put("com.android.voicemail.permission.ADD_VOICEMAIL", 14);
        permissionMinSdk.put("android.permission.BODY_SENSORS", 20);
        permissionMinSdk.put("android.permission.READ_CALL_LOG", 16);
        permissionMinSdk.put("android.permission.READ_EXTERNAL_STORAGE", 16);
        permissionMinSdk.put("android.permission.USE_SIP", 9);
        permissionMinSdk.put("android.permission.WRITE_CALL_LOG", 16);
        permissionMinSdk.put("android.permission.SYSTEM_ALERT_WINDOW", 23);
        permissionMinSdk.put("android.permission.WRITE_SETTINGS", 23);
    }

    private PermissionUtil() {
        // no instance.
    }

    /**
     * Checks all given permissions have been granted.
     *
     * @param grantResults results
     * @return returns true if all permissions have been granted.
     */
    public static boolean allGranted(int... grantResults) {
        // An empty result array returns false, so receiving no results never counts as all
        // granted.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static boolean isSdkSupported(final String permission) {
        Integer sdkSupported = permissionMinSdk.get(permission);
        // A permission that is not in the table counts as supported. For example,
        // SYSTEM_ALERT_WINDOW maps to 23, so on SDK 22 it is unsupported and hasPermissions skips
        // it.
        return sdkSupported == null || android.os.Build.VERSION.SDK_INT >= sdkSupported;
    }

    /**
     * Returns true if the permission has been granted.
     *
     * @param permissions permissions to be checked.
     * @return true if the permission has been granted.
     */
    public static boolean hasPermissions(final Context context, String... permissions) {
        // Returns false at the first supported permission that is not granted, skips unsupported
        // ones, and returns true for an empty list.
        for (final String permission : permissions) {
            if (isSdkSupported(permission)
                    && !isPermissionGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * {@link PermissionChecker#checkSelfPermission(Context, String)}
     */
    private static boolean isPermissionGranted(final Context context,
                                               final String permission) {
        // Any runtime exception thrown during the check is reported as not granted.
        try {
            return PermissionChecker.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED;
        } catch (RuntimeException t) {
            return false;
        }
    }

    /**
     * Returns true if a rationale should be shown for any of the given permissions.
     *
     * @param host provide activity
     * @return true if the Activity should show a rationale for at least one of the permissions given.
     */
    public static boolean shouldShowRationale(
            final Activity host, final String... permissions) {
        // Returns true as soon as any permission needs a rationale, and false for an empty list.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(host, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds -1 until the target SDK has been read, and is volatile so a value written on one
     * thread is seen on others.
     */
    private static volatile int targetSdkCache = -1;


    @TargetApi(Build.VERSION_CODES.DONUT)
    public static int getTargetSdkVersion(final Context context) {
        // Once a value is cached the package manager is no longer queried. If the lookup fails, -1
        // is returned and the next call tries again.
        if (targetSdkCache != -1) {
            return targetSdkCache;
        } else {
            try {
                final PackageInfo info = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0);
                //noinspection ConstantConditions
                targetSdkCache = info.applicationInfo.targetSdkVersion;
            } catch (PackageManager.NameNotFoundException e) {
                // the cache keeps -1
            }
            return targetSdkCache;
        }
    }

    /**
     * @param activity activity
     */
    public static void showPermissionDialog(final Activity activity) {
        showPermissionDialog(activity, "", null);
    }

    public static void showPermissionDialog(final Activity activity, String permissionName) {
        showPermissionDialog(activity, permissionName, null);
    }

    public static void showPermissionDialog(final Activity activity, String permissionName, DialogInterface.OnClickListener onClickListener) {
        // A null or empty name uses the default hint string, and otherwise the name is formatted
        // into the permission hint string.
        String msg = TextUtils.isEmpty(permissionName)
                ? activity.getResources().getString(R.string.default_permission_hint_word)
                : String.format(activity.getResources().getString(R.string.permission_hint_word), permissionName);
        // The dialog cannot be cancelled by back or by touching outside, so only its two buttons
        // close it.
        new AlertDialog.Builder(activity).setTitle("权限申请")
                .setMessage(msg)
                .setPositiveButton("去开启",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens this app's details page in system settings, using a
                                // package URI built from the activity's package name.
                                Intent intent = new Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                activity.startActivityForResult(intent, settingsRequestCode);
                                dialog.dismiss();
                            }
                        })
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The optional listener runs only for the cancel button, after the
                                // dialog has been dismissed.
                                if (null != onClickListener) {
                                    onClickListener.onClick(dialog, which);
                                }
                            }
                        })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {// 屏蔽返回键
                            return true;
                        }
                        return false;
                    }
                }).setCancelable(false).show();
    }
}
