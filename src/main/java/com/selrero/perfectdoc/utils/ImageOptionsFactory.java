package com.selrero.perfectdoc.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.selrero.perfectdoc.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Images of the oldest screens: the display options of Universal Image Loader (kept in memory
 * and on disk; avatars and icons show a default picture while loading or without one), and a
 * picture file read down to a size for showing or uploading.
 */
public class ImageOptionsFactory {

    public static DisplayImageOptions getDefaultOptions() {
        return builder().build();
    }

    public static DisplayImageOptions getDisplayOptions() {
        return getDefaultOptions();
    }

    public static DisplayImageOptions getAvatarOptions() {
        return builder().showImageOnLoading(R.drawable.ic_doctor_head_default)
                .showImageForEmptyUri(R.drawable.ic_doctor_head_default)
                .showImageOnFail(R.drawable.ic_doctor_head_default).build();
    }

    public static DisplayImageOptions getIconOptions() {
        return builder().showImageOnLoading(R.drawable.ic_default_img_bg)
                .showImageForEmptyUri(R.drawable.ic_default_img_bg)
                .showImageOnFail(R.drawable.ic_default_img_bg).build();
    }

    private static DisplayImageOptions.Builder builder() {
        return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565);
    }

    /**
     * The picture at path, read with the largest power-of-two sampling that keeps it at least
     * width by height (a 4000x3000 photo asked at 1200x1200 is read at 2000x1500); null when it
     * can't be read.
     */
    public static Bitmap decodeSampledBitmap(int width, int height, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The sampled picture as JPEG (quality 80) for an upload; an empty stream when it can't be read. */
    public static InputStream compress(int width, int height, String path) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap bitmap = decodeSampledBitmap(width, height, path);
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return new ByteArrayInputStream(out.toByteArray());
    }

    public static InputStream compressImage(int width, int height, String path) {
        return compress(width, height, path);
    }

    public static InputStream getScaledImage(int width, int height, String path) {
        return compress(width, height, path);
    }
}
