package com.selrero.perfectdoc.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.selrero.perfectdoc.MSApplication;

/**
 * toast 集中封装
 */

public class ToastUtils2 {

    /**
     * Shared by the three reusing methods. Each call sets both the text and the duration, so the
     * duration matches the method that is called.
     */
    private static Toast toast;

    public static void showLongToast(int resId) {
        if (toast == null) {
            toast = Toast.makeText(MSApplication.mContext, resId, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            // The toast may have been created short by showShortToastReuse, so set the duration too.
            toast.setText(resId);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }

    /**
     * Builds a new toast every call, so messages queue one after another instead of replacing the
     * current one.
     */
    public static void showShortToast(String msg) {
        Toast toast = Toast.makeText(MSApplication.mContext, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showLongToastReuse(String msg) {
        if (toast == null) {
            toast = Toast.makeText(MSApplication.mContext, msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }

    public static void showShortToastReuse(String msg) {
        if (toast == null) {
            toast = Toast.makeText(MSApplication.mContext, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void showLongToastNew(String msg) {
        Toast toast = Toast.makeText(MSApplication.mContext, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
