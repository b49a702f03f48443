package com.selrero.perfectdoc.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves a picture as a JPEG into the phone's gallery, named as given.
 */
public class ImageSaver {

    static Uri saveBitmap(Activity activity, Bitmap bitmap, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            activity.getContentResolver().delete(uri, null, null);
            return null;
        }
        return uri;
    }

    public static Uri saveImage(Activity activity, Bitmap bitmap, String name) {
        return saveBitmap(activity, bitmap, name);
    }
}
