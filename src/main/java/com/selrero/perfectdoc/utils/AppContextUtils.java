package com.selrero.perfectdoc.utils;

import android.content.Context;

/**
 * Keeps the application context that a screen hands over at start (the mall web page does).
 */
public class AppContextUtils {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }
}
