package com.selrero.yx_imageloader;

/**
 * Starts a request for an image address.
 */
public final class ImageRequestFactory {

    private static final ImageRequestFactory INSTANCE = new ImageRequestFactory();

    public static ImageRequestFactory getInstance() {
        return INSTANCE;
    }

    public ImageRequest.Builder load(String url) {
        ImageRequest.Builder builder = new ImageRequest.Builder();
        builder.url(url);
        return builder;
    }
}
