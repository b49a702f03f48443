package com.lorvizo.imagepicker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Test helper: the phone's pictures, as MediaStore would list them.
 */
public class TestMediaProvider extends ContentProvider {

    static final String[][] PICTURES = {{"11", "/sdcard/DCIM/a.jpg", "Camera", "b1"}, {"12", "/sdcard/DCIM/b.jpg", "Camera", "b1"}};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        if (!uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())) {
            return cursor;
        }
        for (String[] picture : PICTURES) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case MediaStore.Images.Media._ID: row[i] = picture[0]; break;
                    case MediaStore.Images.Media.DATA: row[i] = picture[1]; break;
                    case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: row[i] = picture[2]; break;
                    case MediaStore.Images.Media.BUCKET_ID: row[i] = picture[3]; break;
                    default: row[i] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
