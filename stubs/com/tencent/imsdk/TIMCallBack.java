// Stand-in for the Tencent IM SDK's legacy (v1) TIMCallBack.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
