package com.selrero.perfectdoc.utils;

import android.app.Activity;
import android.view.View;

/**
 * The message dialog of the oldest screens, under the names they call it by: it is
 * {@link DialogHelper}'s (one at a time; both buttons, positive_btn_layout and negtive_btn_layout,
 * close it and reach the listener; an empty cancel text leaves one button).
 */
public class DialogUtils2 {

    public static void showConfirmDialog(Activity activity, String message, String sure, String cancel,
                                         View.OnClickListener listener) {
        DialogHelper.showSimpleDialog(activity, message, sure, cancel, listener);
    }

    /** With a title above the message; cancelable says whether back closes it. */
    public static void showConfirmDialog(Activity activity, String title, String message, String sure, String cancel,
                                         View.OnClickListener listener, boolean cancelable, boolean alignLeft) {
        DialogHelper.showDialog(activity, title, message, sure, cancel, listener, cancelable, alignLeft);
    }

    public static void showDialog(Activity activity, String message, String sure, String cancel,
                                  View.OnClickListener listener) {
        DialogHelper.showSimpleDialog(activity, message, sure, cancel, listener);
    }

    public static void showDialog(Activity activity, String title, String message, String sure, String cancel,
                                  View.OnClickListener listener, boolean cancelable, boolean alignLeft) {
        DialogHelper.showDialog(activity, title, message, sure, cancel, listener, cancelable, alignLeft);
    }

    public static void show(Activity activity, String message, String sure, String cancel,
                            View.OnClickListener listener) {
        DialogHelper.showSimpleDialog(activity, message, sure, cancel, listener);
    }

    public static void showConfirm(Activity activity, String message, String sure, String cancel,
                                   View.OnClickListener listener) {
        DialogHelper.showSimpleDialog(activity, message, sure, cancel, listener);
    }

    public static void dismissAll() {
        DialogHelper.dismissDialog();
    }
}
