package com.selrero.perfectdoc.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Status bar looks: a white bar with dark icons (setStatusBar and its other names), or a
 * transparent bar the page draws under (translucentStatusBar), and the bar's height.
 */
public class ZXStatusBarCompat {

    public static int getStatusBarHeight() {
        return DensityUtils.getStatusBarHeight();
    }

    public static int getStatusBarHeight(Context context) {
        return DensityUtils.getStatusBarHeight(context);
    }

    public static void setStatusBar(Activity activity) {
        setStatusBarColor(activity, Color.WHITE);
        setStatusBarMode(activity, false, true);
    }

    public static void setStatusBarStyle(Activity activity) {
        setStatusBar(activity);
    }

    public static void setLightStatusBar(Activity activity) {
        setStatusBar(activity);
    }

    public static void setStatusBarLightMode(Activity activity) {
        setStatusBar(activity);
    }

    public static void applyStatusBar(Activity activity) {
        setStatusBar(activity);
    }

    public static void translucentStatusBar(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void translucent(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void setTransparentStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Whether the page draws under the bar (translucent), and whether the icons are dark. */
    public static void setStatusBarMode(Activity activity, boolean translucent, boolean darkIcons) {
        if (activity == null) {
            return;
        }
        if (translucent) {
            setTransparentStatusBar(activity);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void setStatusBarColorRes(Activity activity, int colorRes) {
        if (activity != null) {
            setStatusBarColor(activity, ContextCompat.getColor(activity, colorRes));
        }
    }

    /** Pads the view's top by the bar's height, for pages drawn under the bar. */
    public static void setStatusBarPadding(Activity activity, View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(activity),
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
