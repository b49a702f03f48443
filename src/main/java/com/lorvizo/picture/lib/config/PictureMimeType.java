package com.lorvizo.picture.lib.config;

/**
 * The kinds of media a selection can be opened for.
 */
public final class PictureMimeType {
    public static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** The MIME filter handed to the system picker. */
    public static String filter(int type) {
        return "image/*";
    }
}
