package com.lorvizo.imagepicker.util;

import android.util.Log;

/**
 * The picker's logger: one per class, tagged with the class name; debug takes a format.
 */
public final class Logger {

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(Class<?> type) {
        return new Logger(type.getSimpleName());
    }

    public void debug(String format, Object... args) {
        Log.d(tag, args.length == 0 ? format : String.format(format, args));
    }

    public void d(String format, Object... args) {
        debug(format, args);
    }

    public void error(String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
