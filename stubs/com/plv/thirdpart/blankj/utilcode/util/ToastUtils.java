// Stand-in for the blankj utilcode copy inside the Polyv SDK (com.plv.thirdpart.blankj...): toasts.
package com.plv.thirdpart.blankj.utilcode.util;

import android.app.ActivityThread;
import android.widget.Toast;

public class ToastUtils {
    public static void showShort(CharSequence text) {
        Toast.makeText(ActivityThread.currentApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
