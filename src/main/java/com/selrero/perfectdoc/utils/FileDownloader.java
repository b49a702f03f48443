/*
 * Downloads a remote file through a Retrofit download API and writes it into a directory held in a
 * static field, reporting start, progress, success and errors to a DownloadCallback. download
 * builds the target path, skips the network when that file already exists, and otherwise enqueues
 * the request. Each response body is written by saveResponseBody on a new thread, so its callbacks
 * run on that worker thread. The save directory is shared by every instance, so constructing one
 * with a directory changes it for all later downloads.
 */
package com.selrero.perfectdoc.utils;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrero.perfectdoc.app.api2.DownloadApi;
import com.selrero.perfectdoc.app.me.activity.callback.DownloadCallback;
import com.selrero.perfectdoc.http.RC;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FileDownloader {

    private static final String TAG = "DownloadUtil";

    /**
     * Static, so the value set by the one-argument constructor stays for every instance; while it
     * is still empty, ensureDirectory gets a blank path, returns false and download stops with a
     * log entry.
     */
    private static String saveDir = "";

    private Call<ResponseBody> call;
    /**
     * 文件下载类
     */
    protected DownloadApi apiService;

    public FileDownloader() {
        if (this.apiService == null) {
            this.apiService = RC.PIHS().create(DownloadApi.class);
        }
    }

    /**
     * Overwrites the shared save directory before the API service is created.
     */
    public FileDownloader(String saveDir) {
        FileDownloader.saveDir = saveDir;
        if (this.apiService == null) {
            this.apiService = RC.PIHS().create(DownloadApi.class);
        }
    }

    private String downloadPath;         //保存路径地址
    private File targetFile;            //保存文件

    /**
     * 下载方法
     *
     * @param videoUrl 文件地址
     */
    public void download(String videoUrl, @Nullable String qrNumber, DownloadCallback callback) {
        // Reset so that a failed path build leaves it null and the emptiness check below stops the
        // call.
        downloadPath = null;
        if (FileUtils.ensureDirectory(saveDir)) {
            int lastSlashIndex = videoUrl.lastIndexOf('/');
            if (lastSlashIndex != -1) {
                // Without a qrNumber the name is the URL tail including its slash, so saveDir
                // "/docs" and a URL ending in "/files/a.pdf" give "/docs/a.pdf"; a URL with no
                // slash leaves the path null.
                if (TextUtils.isEmpty(qrNumber)) {
                    String fileName = videoUrl.substring(lastSlashIndex);
                    downloadPath = saveDir + fileName;
                } else {
                    // With a qrNumber the name is that number, then a compact date of the current
                    // time in seconds, then ".pdf", joined to saveDir with an explicit slash.
                    String timeText = TimeFormatUtils.formatCompactDate(System.currentTimeMillis() / 1000);
                    String fontFile = qrNumber + timeText + ".pdf";
                    downloadPath = saveDir + "/" + fontFile;
                }
            }
        }

        if (TextUtils.isEmpty(downloadPath)) {
            Log.e(TAG, "downloadVideo: 存储路径为空了");
            return;
        }
        targetFile = new File(downloadPath);
        final File file = targetFile;
        // An existing file is treated as already downloaded and reported as success without a
        // request; otherwise an empty file must be creatable before the request is enqueued, or
        // the error branch runs.
        if (!FileUtils.fileExists(targetFile) && FileUtils.ensureFile(targetFile)) {
            call = apiService.download(videoUrl);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> c, @NonNull Response<ResponseBody> response) {

                    //下载文件放在子线程
                    downloadThread = new Thread() {
                        @Override
                        public void run() {
                            super.run();

                            //保存到本地
                            saveResponseBody(response, file, callback);
                        }
                    };
                    // The field is overwritten by each response, so it refers only to the most
                    // recent writer thread.
                    downloadThread.start();

                }

                @Override
                public void onFailure(Call<ResponseBody> c, Throwable t) {
                    // The empty file made by ensureFile is removed so a later call does not take
                    // it for a finished download in the existence check above.
                    file.delete();
                    callback.onError("网络错误！");
                }
            });
        } else if (FileUtils.fileExists(targetFile)) {
            callback.onSuccess(downloadPath);
        } else {
            callback.onError("未找到文件！");
        }
    }

    private Thread downloadThread;

    //把Response写入到本地
    private void saveResponseBody(Response<ResponseBody> response, File targetFile, DownloadCallback callback) {
        // onStart fires before the body is checked, so a null body gives onStart followed by
        // onError.
        callback.onStart();
        if (response.body() == null) {
            targetFile.delete();
            callback.onError("资源错误！");
            return;
        }

        InputStream is = response.body().byteStream();
        // contentLength is -1 when the size is unknown; that case and 0 are handled below as total
        // <= 0.
        long total = response.body().contentLength();
        OutputStream os = null;
        try {
            long sum = 0;
            os = new FileOutputStream(targetFile);
            int len;
            byte[] buf = new byte[1024];
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
                sum += len;
                // Integer percentage of bytes written: total 2048 gives 50 after the first
                // 1024-byte chunk and 100 after the second. With an unknown total it stays 0.
                int progress = total > 0 ? (int) (sum * 100 / total) : 0;

                // 下载中
                callback.onProgress(progress);
                // onFinish fires only on the chunk where the written bytes reach contentLength. If
                // the stream ends early, the file is deleted and onError is called after the loop.
                if (progress == 100) {
                    callback.onSuccess(targetFile.getPath());
                }
            }
            // Without a known length there is no 100 percent point, so success is reported once
            // the stream ends; with a known length it was reported inside the loop.
            if (total <= 0) {
                callback.onSuccess(targetFile.getPath());
            } else if (sum < total) {
                targetFile.delete();
                callback.onError("IO错误！");
            }
        } catch (FileNotFoundException fe) {
            // Each failure removes the partial file so download will not report it as complete on
            // the next call.
            targetFile.delete();
            callback.onError("未找到文件！");
            fe.printStackTrace();
        } catch (IOException e) {
            targetFile.delete();
            callback.onError("IO错误！");
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
