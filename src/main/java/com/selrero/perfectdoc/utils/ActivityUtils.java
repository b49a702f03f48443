package com.selrero.perfectdoc.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selrero.perfectdoc.data.bean.ActivityStackBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Activity helpers: which screen is on top, the keyboard, the app's files folder, closing the
 * screens that AppManager keeps, and closing the message dialog of {@link DialogHelper}.
 */
public class ActivityUtils {

    public static boolean isTopActivity(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am == null ? null : am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        ComponentName top = tasks.get(0).topActivity;
        return top != null && className.equals(top.getClassName());
    }

    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The app's own folder on external storage, or in internal storage when there is none. */
    public static String getAppDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    /** Finishes every screen AppManager keeps, except the given one. */
    public static void finishAll(Activity except) {
        Stack<ActivityStackBean> stack = AppManager.Companion.getInstance().getActivityStack();
        if (stack == null) {
            return;
        }
        ActivityStackBean kept = null;
        for (ActivityStackBean bean : new ArrayList<>(stack)) {
            if (bean.getActivity() != null && bean.getActivity() != except) {
                bean.getActivity().finish();
            } else if (except != null && bean.getActivity() == except) {
                kept = bean;
            }
        }
        stack.clear();
        if (kept != null) {
            stack.push(kept);
        }
    }

    public static void dismissDialog() {
        DialogHelper.dismissDialog();
    }
}
