package com.selrero.yx_imageloader;

import android.content.Context;

import com.selrero.perfectdoc.utils.image.ImageOptions;

/**
 * The image loader module's entry: each request goes to the app's loader
 * (utils.image.ImageLoader), which picks the display by the request's flags.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void load(Context context, ImageOptions request) {
        com.selrero.perfectdoc.utils.image.ImageLoader.load(context, request);
    }

    public static void display(Context context, ImageOptions request) {
        load(context, request);
    }

    public static void loadImage(Context context, ImageOptions request) {
        load(context, request);
    }
}
