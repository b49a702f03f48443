// Stand-in for the Tencent IM SDK (imsdk v2 API); see V2TIMManager. A callback that hands back a value.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
