package com.selrero.perfectdoc.utils;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.selrero.perfectdoc.MSApplication;

/**
 * Short toasts over the application context.
 */
public class ToastUtils {

    public static void show(CharSequence msg) {
        Toast.makeText(MSApplication.mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(@StringRes int resId) {
        show(MSApplication.mContext.getText(resId));
    }

    public static void showLong(CharSequence msg) {
        Toast.makeText(MSApplication.mContext, msg, Toast.LENGTH_LONG).show();
    }

    public static void showToast(CharSequence msg) {
        show(msg);
    }

    public static void showText(CharSequence msg) {
        show(msg);
    }

    public static void showTip(CharSequence msg) {
        show(msg);
    }

    public static void showShort(CharSequence msg) {
        show(msg);
    }

    public static void showShortToast(CharSequence msg) {
        show(msg);
    }

    public static void showRes(@StringRes int resId) {
        show(resId);
    }

    public static void showToastRes(@StringRes int resId) {
        show(resId);
    }
}
