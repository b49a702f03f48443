// Stand-in for the Tencent IM SDK (imsdk v2 API); see V2TIMManager. The callback of a message send.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
