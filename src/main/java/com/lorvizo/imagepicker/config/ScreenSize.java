/*
 * Holds the screen scale, height and width in static fields that setMetrics writes together and
 * the getters read.
 */
package com.lorvizo.imagepicker.config;

public class ScreenSize {
    private static int scale;
    private static int width;
    private static int height;

    private static void setMetrics(int scale, int height, int width) {
        ScreenSize.width = width;
        ScreenSize.height = height;
        ScreenSize.scale = scale;
    }

    public static int getWidth() {
        return width;
    }

    public static int getScale() {
        return scale;
    }

    public static int getHeight() {
        return height;
    }
}
