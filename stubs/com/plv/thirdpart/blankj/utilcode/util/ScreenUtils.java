// Stand-in for the blankj utilcode copy inside the Polyv SDK (com.plv.thirdpart.blankj...): the screen.
package com.plv.thirdpart.blankj.utilcode.util;

import android.content.res.Resources;

public class ScreenUtils {
    /** The screen width in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
