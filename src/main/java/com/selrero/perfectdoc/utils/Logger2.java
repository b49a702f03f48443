package com.selrero.perfectdoc.utils;

import android.util.Log;

/**
 * The app's logger. A call takes a message and, optionally, more parts: a message holding "%s"
 * is a format for them (d("url %s", url)), otherwise the first part is the tag (d(TAG, "msg")).
 */
public final class Logger2 {

    public static final String TAG = "PerfectDoc";

    private Logger2() {
    }

    public static void d(String msg, Object... args) {
        print(Log.DEBUG, msg, args);
    }

    public static void debug(String msg, Object... args) {
        print(Log.DEBUG, msg, args);
    }

    public static void log(String msg, Object... args) {
        print(Log.DEBUG, msg, args);
    }

    public static void info(String msg, Object... args) {
        print(Log.INFO, msg, args);
    }

    public static void w(String msg, Object... args) {
        print(Log.WARN, msg, args);
    }

    public static void e(String msg, Object... args) {
        print(Log.ERROR, msg, args);
    }

    public static void error(String msg, Object... args) {
        print(Log.ERROR, msg, args);
    }

    public static void logError(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    public static void logTag(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    private static void print(int priority, String msg, Object... args) {
        String tag = TAG;
        String text = String.valueOf(msg);
        if (args != null && args.length > 0) {
            if (text.contains("%")) {
                text = String.format(text, args);
            } else {
                tag = text;
                StringBuilder sb = new StringBuilder();
                for (Object arg : args) {
                    sb.append(arg);
                }
                text = sb.toString();
            }
        }
        Log.println(priority, tag, text);
    }
}
