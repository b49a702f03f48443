/*
 * Reports a download's start, progress, and success file path or error message.
 */
package com.selrero.perfectdoc.app.me.activity.callback;

public interface DownloadCallback {
    void onSuccess(String filePath);
    void onError(String errorMessage);
    void onProgress(int progress);
    void onStart();
}
