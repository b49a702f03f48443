/*
 * Posts runnables to a Handler made in init and shared through getInstance.
 */
package com.selrero.perfectdoc.utils;

import android.os.Handler;

public class MainThreadHelper {

    private static MainThreadHelper instance;

    private Handler handler;

    public static MainThreadHelper getInstance() {
        return instance;
    }

    public MainThreadHelper() {
        // The Handler binds to the calling thread's looper, so init must run on the main thread.
        // getInstance returns null until init is called.
        handler = new Handler();
    }

    public static void init() {
        instance = new MainThreadHelper();
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public boolean postDelayed(Runnable runnable, long delay) {
        return handler.postDelayed(runnable, delay);
    }

    public Handler getHandler() {
        return handler;
    }
}
