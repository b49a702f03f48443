/*
 * Reads a text file from the app's assets into one string, line by line.
 */
package com.selrero.perfectdoc.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetFileReader {

    public String readAsset(Context context, String file) {
        StringBuilder result = new StringBuilder();
        try {
            // 获取 assets 资源管理器
            AssetManager assetManager = context.getAssets();
            // 通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(file)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    // readLine strips line terminators and nothing is put between lines, so a file
                    // holding "a", newline, "b" comes back as "ab".
                    result.append(line);
                }
            }
        } catch (IOException e) {
            // On an IO failure the trace is printed and whatever was read so far is returned,
            // possibly an empty string, instead of an exception.
            e.printStackTrace();
        }
        return result.toString();
    }
}
