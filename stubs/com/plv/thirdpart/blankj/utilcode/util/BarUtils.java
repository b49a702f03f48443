// Stand-in for the blankj utilcode copy inside the Polyv SDK (com.plv.thirdpart.blankj...): the status bar.
package com.plv.thirdpart.blankj.utilcode.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class BarUtils {
    private static final int DEFAULT_ALPHA = 112;

    /** Lays the activity out under a half-transparent black status bar. */
    public static void setStatusBarAlpha(Activity activity) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.argb(DEFAULT_ALPHA, 0, 0, 0));
    }

    /** Moves the view down by the status bar's height. */
    public static void addMarginTopEqualStatusBarHeight(View view) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin += statusBarHeight();
        view.setLayoutParams(params);
    }

    private static int statusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
