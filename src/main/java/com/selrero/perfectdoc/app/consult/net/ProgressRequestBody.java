/*
 * Wraps another OkHttp RequestBody and reports upload progress to an UploadProgressCallback while
 * the wrapped body is written to the network. Content type and length come from the wrapped body.
 * writeTo places a ProgressForwardingSink between the body and the real sink. That sink counts
 * bytes, sends at most about one report per 100 ms, and posts each report to the Android main
 * thread.
 */
package com.selrero.perfectdoc.app.consult.net;

import android.annotation.SuppressLint;
import android.util.Log;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 类：上传文件进度监听类
 */
public class ProgressRequestBody extends RequestBody {
    private RequestBody body;
    private UploadProgressCallback callback;
    /**
     * Time of the last report in milliseconds. It lives on the outer body, so it persists across
     * writeTo calls, while each new ProgressForwardingSink starts its byte count at zero.
     */
    private long lastUpdateTime;

    /**
     * 构造函数，赋值
     */
    public ProgressRequestBody(RequestBody body, UploadProgressCallback callback) {
        this.body = body;
        this.callback = callback;
        // Both arguments are required; the check throws at construction instead of failing later
        // in writeTo or in a progress report.
        if (body == null || callback == null) {
            throw new NullPointerException("this requestBody and callback must not null.");
        }
    }

    /**
     * 重写调用实际的请求体的contentType
     */
    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    /**
     * 重写调用实际的请求体的contentLength
     */
    @Override
    public long contentLength() {
        try {
            return body.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
            // -1 is OkHttp's value for an unknown content length.
            return -1;
        }
    }

    /**
     * 重写进行写入
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink bufferedSink;
        // Writes into an in-memory Buffer pass straight through, so only the write to the real
        // transport sink produces progress reports.
        if (sink instanceof Buffer) {
            body.writeTo(sink);
        } else {
            bufferedSink = Okio.buffer(new ProgressForwardingSink(sink));
            body.writeTo(bufferedSink);
            // flush pushes bytes still held in the Okio buffer through the counting sink before
            // writeTo returns, so the final report that reaches totalBytes can fire.
            bufferedSink.flush();
        }
    }

    /**
     * 重新定义ForwardingSink
     */
    private final class ProgressForwardingSink extends ForwardingSink {
        private long bytesWritten = 0;
        private long totalBytes = 0;

        public ProgressForwardingSink(Sink delegate) {
            super(delegate);
        }

        //每次写入数据时回调此方法，最多每100毫秒通知一次进度
        @SuppressLint("CheckResult")
        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;
            // The total is read on the first write and cached for the rest of the upload.
            if (totalBytes == 0) {
                totalBytes = contentLength();
            }
            long currentTime = System.currentTimeMillis();
            // A report is sent on the first write, after 100 ms have passed, or when the upload
            // completes. Example with 20000 bytes sent in chunks of 8192: the first write reports
            // 40 (8192*100/20000 = 40.96, truncated). A second write at 16384 within 100 ms is
            // skipped. The write reaching 20000 reports 100.
            if (currentTime - lastUpdateTime >= 100 || lastUpdateTime == 0 || bytesWritten == totalBytes) {
                lastUpdateTime = currentTime;
                // bytesWritten is captured now and delivered on the main thread, so the callback
                // can update views. An error raised while delivering it goes to onFailure with
                // code -1.
                Observable.just(bytesWritten)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                Log.i("upload progress", "upload progress currentLength:" + aLong + ",totalLength:" + totalBytes);
                                int progress = (int) (aLong * 100 / totalBytes);
                                callback.onProgress(aLong, totalBytes, progress);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onFailure(-1, throwable.getMessage());
                            }
                        });
            }
        }

    }
}
