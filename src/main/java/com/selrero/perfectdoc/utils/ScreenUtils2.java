package com.selrero.perfectdoc.utils;

import android.content.Context;

/**
 * The screen's width and height in pixels, as {width, height}.
 */
public class ScreenUtils2 {

    public static int[] getScreenSize(Context context) {
        return new int[]{DensityUtils.getScreenWidth(context), DensityUtils.getScreenHeight(context)};
    }
}
