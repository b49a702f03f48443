// Stand-in for the Tencent IM SDK's legacy (v1) TIMSnapshot: the cover picture of a received video. Its
// file lives on the IM file server, which can't be reached here, so a download reports an error.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

public class TIMSnapshot {
    static final int ERR_HTTP_REQ_FAILED = 6010;

    private final String uuid;

    TIMSnapshot(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void getImage(String path, TIMCallBack callBack) {
        downloadFails(callBack);
    }

    static void downloadFails(TIMCallBack callBack) {
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> callBack.onError(ERR_HTTP_REQ_FAILED, "no IM file server can be reached"));
        }
    }
}
