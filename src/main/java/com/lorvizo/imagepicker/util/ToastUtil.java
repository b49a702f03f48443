/*
 * Keeps one process-wide Toast, built lazily on the application context, and reuses it for every
 * message by replacing its text and showing it again for the long duration.
 */
package com.lorvizo.imagepicker.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private static ToastUtil instance;
    private Toast toast;

    private ToastUtil(Context context) {
        toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG);
    }

    public static ToastUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ToastUtil(context.getApplicationContext());
        }
        return instance;
    }

    public void show(String text) {
        toast.setText(text);
        toast.show();
    }
}
