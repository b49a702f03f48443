/*
 * Checks runtime permissions, shows a dialog that leads the user to the app's settings page, and
 * tests the draw-over-other-apps permission across Android versions. checkPermissions consults a
 * static table of the SDK levels at which certain permissions first exist, treats a permission the
 * running system lacks as granted, and asks PermissionChecker about the rest. The app's target SDK
 * is read from the package manager and kept in a static cache. All dialog methods route through
 * showPermissionDialogWithCallback, which starts the settings screen for a result delivered back
 * to the calling activity.
 */
package com.selrero.perfectdoc.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.collection.SimpleArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import com.selrero.perfectdoc.R;

import java.lang.reflect.Field;

public final class PermissionUtils2 {
    /**
     * Maps a permission name to the lowest SDK_INT at which it is available; permissions not
     * listed are treated as available on every version.
     */
    private static final SimpleArrayMap<String, Integer> PERMISSION_MIN_SDK;
    /**
     * -1 means not yet read; volatile makes a value written by one thread visible to others, and
     * concurrent first calls just read the package info more than once.
     */
    private static volatile int cachedTargetSdk = -1;

    static {
        SimpleArrayMap<String, Integer> simpleArrayMap = new SimpleArrayMap<>(8);
        PERMISSION_MIN_SDK = simpleArrayMap;
        simpleArrayMap.put("com.android.voicemail.permission.ADD_VOICEMAIL", Build.VERSION_CODES.ICE_CREAM_SANDWICH);
        PERMISSION_MIN_SDK.put("android.permission.BODY_SENSORS", Build.VERSION_CODES.KITKAT_WATCH);
        Integer integer = Build.VERSION_CODES.JELLY_BEAN;
        PERMISSION_MIN_SDK.put("android.permission.READ_CALL_LOG", integer);
        PERMISSION_MIN_SDK.put("android.permission.READ_EXTERNAL_STORAGE", integer);
        PERMISSION_MIN_SDK.put("android.permission.USE_SIP", Build.VERSION_CODES.GINGERBREAD);
        PERMISSION_MIN_SDK.put("android.permission.WRITE_CALL_LOG", integer);
        Integer integer2 = Build.VERSION_CODES.M;
        PERMISSION_MIN_SDK.put("android.permission.SYSTEM_ALERT_WINDOW", integer2);
        PERMISSION_MIN_SDK.put("android.permission.WRITE_SETTINGS", integer2);
    }

    private PermissionUtils2() {
    }

    /**
     * An empty array gives false.
     */
    public static boolean allZero(int... permissionResults) {
        if (permissionResults.length == 0) {
            return false;
        }
        // True only if every entry equals PERMISSION_GRANTED, e.g. {0, 0} gives true and {0, -1}
        // gives false.
        for (int result : permissionResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.DONUT)
    public static int getTargetSdkVersion(Context context) {
        // Once the value has been read successfully it is returned without asking the package
        // manager again.
        if (cachedTargetSdk != -1) {
            return cachedTargetSdk;
        }
        try {
            cachedTargetSdk = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        // If the package is not found the cache stays -1, so this returns -1 and the next call
        // tries again.
        return cachedTargetSdk;
    }

    private static boolean isPermissionAvailable(String permission) {
        Integer minSdkVersion = PERMISSION_MIN_SDK.get(permission);
        // Unlisted permissions have no entry and count as available; e.g. BODY_SENSORS is only
        // checked when SDK_INT is at least KITKAT_WATCH.
        return minSdkVersion == null || Build.VERSION.SDK_INT >= minSdkVersion.intValue();
    }

    /**
     * Returns true only when every permission that exists on this SDK is granted; permissions
     * below their minimum SDK are skipped, and an empty list returns true.
     */
    public static boolean checkPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (isPermissionAvailable(permission) && !hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Any RuntimeException thrown by the check is reported as not granted rather than propagated.
     */
    private static boolean hasPermission(Context context, String permission) {
        try {
            return PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED;
        } catch (RuntimeException unused) {
            return false;
        }
    }

    /**
     * True as soon as any one permission calls for a rationale; an empty list returns false.
     */
    public static boolean shouldShowRationale(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes an empty description, which selects the default hint text.
     */
    public static void showDefaultPermissionDialog(final Activity context) {
        showPermissionDialogWithCallback(context, "", null);
    }

    public static void showPermissionDialog(final Activity context, String permissionDesc) {
        showPermissionDialogWithCallback(context, permissionDesc, null);
    }

    /**
     * An empty or null description uses the default hint string; otherwise the description is
     * inserted into the permission_hint_word format string.
     */
    public static void showPermissionDialogWithCallback(final Activity context, String permissionDesc, final DialogInterface.OnClickListener cancelCallBack) {
        String msgStr;
        if (TextUtils.isEmpty(permissionDesc)) {
            msgStr = context.getResources().getString(R.string.default_permission_hint_word);
        } else {
            msgStr = String.format(context.getResources().getString(R.string.permission_hint_word), permissionDesc);
        }
        // setCancelable(false) keeps back presses and outside touches from closing the dialog, so
        // it ends only through one of the two buttons.
        new AlertDialog.Builder(context).setTitle("权限申请").setMessage(msgStr).setPositiveButton("去开启", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dlg, int which) {
                // Opens this app's details page in system settings; request code 1001 comes back
                // in the activity's onActivityResult.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivityForResult(intent, 1001);
                dlg.dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dlg, int which) {
                // The callback is optional and runs after dismissal with the same dialog and
                // button arguments.
                dlg.dismiss();
                DialogInterface.OnClickListener onClickListener = cancelCallBack;
                if (onClickListener != null) {
                    onClickListener.onClick(dlg, which);
                }
            }
        }).setCancelable(false).show();
    }

    /**
     * Returns true below KITKAT; KITKAT through LOLLIPOP_MR1 query AppOpsManager by reflection; M
     * through N_MR1 use Settings.canDrawOverlays; O and later accept either canDrawOverlays or an
     * allowed app-op mode.
     */
    public static boolean isOverlayPermissionGranted(Context context) {
        boolean granted = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                // Reads the service name from Context.APP_OPS_SERVICE, calls checkOp with the op
                // code, the calling uid and the package name, and compares the answer with
                // MODE_ALLOWED; any failure in these steps returns false.
                Class<?> clazz = Class.forName("android.content.Context");
                Field declaredField = clazz.getDeclaredField("APP_OPS_SERVICE");
                declaredField.setAccessible(true);
                Object serviceName = declaredField.get(clazz);
                if (!(serviceName instanceof String)) {
                    return false;
                }
                Object appOpsManager = clazz.getMethod("getSystemService", String.class).invoke(context, (String) serviceName);
                Class<?> appOpsClass = Class.forName("android.app.AppOpsManager");
                Field modeAllowedField = appOpsClass.getDeclaredField("MODE_ALLOWED");
                modeAllowedField.setAccessible(true);
                if (((Integer) appOpsClass.getMethod("checkOp", Integer.TYPE, Integer.TYPE, String.class).invoke(appOpsManager, 24, Integer.valueOf(Binder.getCallingUid()), context.getPackageName())).intValue() != modeAllowedField.getInt(appOpsClass)) {
                    return false;
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
            if (appOpsManager == null) {
                return false;
            }
            int mode = appOpsManager.checkOpNoThrow("android:system_alert_window", android.os.Process.myUid(), context.getPackageName());
            // Either check passing counts as granted.
            if (Settings.canDrawOverlays(context) || mode == AppOpsManager.MODE_ALLOWED) {
                granted = true;
            }
            return granted;
        } else {
            return Settings.canDrawOverlays(context);
        }
    }
}
