package com.selrero.yx_imageloader;

import com.selrero.perfectdoc.utils.image.ImageOptions;

/**
 * Image requests under the name some screens use: {@link ImageRequest.Builder} is the request
 * builder, and build() gives the request.
 */
public final class ImageRequest {

    private ImageRequest() {
    }

    public static class Builder extends ImageOptions.Builder {
    }

    public static ImageOptions.Builder builder() {
        return new Builder();
    }

    public static ImageOptions.Builder newBuilder() {
        return new Builder();
    }

    public static ImageOptions.Builder create() {
        return new Builder();
    }
}
