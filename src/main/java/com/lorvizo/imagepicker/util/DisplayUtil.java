/*
 * Stores the screen size and density of an Activity's default display in static fields and
 * converts between dp and px with them. init must run first, since until then every getter returns
 * 0.
 */
package com.lorvizo.imagepicker.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DisplayUtil {
    private static int screenWidth;
    private static int screenHeight;
    private static float density;

    public static void init(Activity context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = context.getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    //px转dp
    public static int pxToDp(float pxVal) {
        // Adds 0.5 before truncating so the result rounds; for example, 31 px at density 3 gives
        // 10.33 + 0.5, which truncates to 10.
        return (int) (pxVal / getDensity() + 0.5F);
    }

    //获取屏幕密度
    public static float getDensity() {
        return density;
    }

    //dp转px
    public static int dpToPx(float dpVal) {
        // Same rounding; for example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpVal * getDensity() + 0.5F);
    }
}
