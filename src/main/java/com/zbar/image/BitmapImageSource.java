package com.zbar.image;

import android.graphics.Bitmap;

/**
 * A picture's luminance (the Y bytes of YUV), one byte a pixel, row by row, for the decoder.
 */
public class BitmapImageSource {
    private final Bitmap bitmap;

    public BitmapImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public byte[] getYuvData() {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] yuv = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int r = (pixels[i] >> 16) & 0xff;
            int g = (pixels[i] >> 8) & 0xff;
            int b = pixels[i] & 0xff;
            yuv[i] = (byte) ((66 * r + 129 * g + 25 * b + 128 >> 8) + 16);
        }
        return yuv;
    }
}
