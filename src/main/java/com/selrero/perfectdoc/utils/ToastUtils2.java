package com.selrero.perfectdoc.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.selrero.perfectdoc.MSApplication;

/**
 * toast 集中封装
 */

public class ToastUtils2 {

    /**
     * Shared by the three reusing methods. Its duration is fixed by whichever method creates it
     * first, because later calls only change the text.
     */
    private static Toast toast;

    public static void showLongToast(int resId) {
        if (toast == null) {
            toast = Toast.makeText(MSApplication.mContext, resId, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            // E.g. if showShortToastReuse ran first, this still shows for the short duration.
            toast.setText(resId);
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
        }
        toast.show();
    }

    public static void showShortToastReuse(String msg) {
        if (toast == null) {
            toast = Toast.makeText(MSApplication.mContext, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    public static void showLongToastNew(String msg) {
        Toast toast = Toast.makeText(MSApplication.mContext, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
