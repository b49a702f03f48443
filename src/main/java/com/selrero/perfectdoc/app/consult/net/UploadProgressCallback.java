package com.selrero.perfectdoc.app.consult.net;

/**
 * 上传进度
 */
public interface UploadProgressCallback {

    /**
     * 上传中
     *
     * @param currentLength 已经上传大小
     * @param totalLength   总大小
     */
    void onProgress(long currentLength, long totalLength, int progress);

    /**
     * 上传失败
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    void onFailure(int code, String msg);

}
