package com.selrero.perfectdoc.utils;

/**
 * Reports whether a click came within 600 ms of the previous call.
 */
public class ClickThrottle {

    private static long lastClickTime;
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // abs also treats a clock that moved backwards as fast. Every call resets the time, so
        // steady clicks under 600 ms apart stay blocked.
        if (Math.abs(timeD) < 600) {
            lastClickTime = time;
            return true;
        }
        lastClickTime = time;
        return false;
    }

}
