/*
 * Decides whether the screen has a notch by trying, in order, Xiaomi's system property, Huawei's
 * and Vivo's hidden classes, Oppo's feature flag and then the Android P cutout API. Each vendor
 * check fails softly: reflection errors are logged or printed and read as no notch, so hasNotch
 * stops at the first check that says yes. Any exception thrown by a vendor method while checking
 * is treated as no notch as well.
 */
package com.selrero.perfectdoc.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotchUtils {
    /**
     * Feature bit passed to Vivo's isFeatureSupport.
     */
    public static final int VIVO_NOTCH_FLAG = 0x20; // 是否有刘海屏
    public static final int CUTOUT_FLAG = 0x08;
    /**
     * 是否有刘海屏
     * @param activity Activity
     * @return boolean
     */
    public static boolean hasNotch(Activity activity) {
        // A property value of 1 means a notch. Non-Xiaomi devices always read 0 here.
        if (getSystemProperty("ro.miui.notch", activity) == 1) {
            return true;
        }
        if (hasHuaweiNotch(activity)) {
            return true;
        }
        if (hasOppoNotch(activity)) {
            return true;
        }
        if (hasVivoNotch(activity)) {
            return true;
        }
        if (getDisplayCutout(activity) != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns null before Android P and while the decor view has no attached insets, so callers
     * must wait until the window is shown.
     */
    public static DisplayCutout getDisplayCutout(Activity activity) {
        WindowInsets insets = null;
         View decor = activity.getWindow().getDecorView();
        if (decor == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            insets = decor.getRootWindowInsets();
        }
        if (insets == null) {
            return null;
        }
        return insets.getDisplayCutout();
    }

    public static boolean hasVivoNotch(Context context) {
        boolean ret = false;
        try {
            Class ftFeature = context.getClassLoader().loadClass("android.util.FtFeature");
            Method isFeatureSupport = ftFeature.getMethod("isFeatureSupport", int.class);
            // The class is passed as the receiver because the method is static.
            ret = (boolean) isFeatureSupport.invoke(ftFeature, VIVO_NOTCH_FLAG);
        } catch (ClassNotFoundException e) {
            Log.e("hasNotchAtVivo", "ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("hasNotchAtVivo", "NoSuchMethodException");
        } catch (Exception e) {
            Log.e("hasNotchAtVivo", "Exception");
        } finally {
            // Returning from finally also swallows any error thrown above, so failures give false.
            return ret;
        }
    }

    public static int getSystemProperty(String key, Activity activity) {
        int result = 0;
        if (isXiaomiDevice()) {
            try {
                Class SystemProperties = activity.getClassLoader().loadClass("android.os.SystemProperties");
                Method getInt = SystemProperties.getMethod("getInt", String.class, int.class);
                // Asks for the key with a default of 0, so a missing property reads as no notch.
                result = (int) getInt.invoke(SystemProperties, new String(key), new Integer(0));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static boolean hasOppoNotch(Context context) {
        // A system feature flag, so no reflection is needed and nothing can throw here.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    public static boolean hasHuaweiNotch(Context context) {
        boolean ret = false;
        try {
            Class HwNotchSizeUtil = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // Static method called with no arguments. Like the Vivo check, any failure leaves ret
            // false.
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("hasNotchAtHuawei", "ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("hasNotchAtHuawei", "NoSuchMethodException");
        } catch (Exception e) {
            Log.e("hasNotchAtHuawei", "Exception");
        } finally {
            return ret;
        }
    }
    public static boolean isXiaomiDevice() {
        return "Xiaomi".equals(Build.MANUFACTURER);
    }
}
