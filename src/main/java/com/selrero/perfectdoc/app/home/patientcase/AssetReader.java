/*
 * Reads an entire file from the app's assets into a string and returns it, or returns an empty
 * string if opening or reading fails.
 */
package com.selrero.perfectdoc.app.home.patientcase;

import android.app.Activity;
import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetReader {
    public static String readAsset(String fileName, Activity activity) {
        // An IOException leaves this empty, so callers cannot tell a failed read from an empty
        // file.
        String Result = "";
        AssetManager assetManager = activity.getResources().getAssets();
        try {
            InputStream inputStream = assetManager.open(fileName);
            // The asset is read until end of stream; the bytes are
            // decoded as UTF-8.
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            inputStream.close();
            // Decoding once, after all chunks are collected, keeps intact any multi-byte character
            // that straddles two 8192-byte reads.
            Result = new String(output.toByteArray(), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Result;
    }

}
