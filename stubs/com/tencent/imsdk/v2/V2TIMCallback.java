// Stand-in for the Tencent IM SDK (imsdk v2 API); see V2TIMManager. A callback without a value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
