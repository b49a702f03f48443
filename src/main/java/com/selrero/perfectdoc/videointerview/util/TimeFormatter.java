package com.selrero.perfectdoc.videointerview.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Texts of the video interview times, which the server gives in seconds.
 */
public class TimeFormatter {

    /** "2026-12-16 09:00-09:30". */
    public static String formatTimeRange(long startSeconds, long endSeconds) {
        return formatTime(startSeconds) + "-" + format("HH:mm", endSeconds);
    }

    /** "2026-12-16 09:00". */
    public static String formatTime(long seconds) {
        return format("yyyy-MM-dd HH:mm", seconds);
    }

    /** Minutes and seconds left, "29:59"; nothing below zero. */
    public static String formatCountdown(long seconds) {
        long left = Math.max(0, seconds);
        return String.format(Locale.US, "%02d:%02d", left / 60, left % 60);
    }

    private static String format(String pattern, long seconds) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }
}
