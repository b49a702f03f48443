// Stand-in for the Tencent IM SDK's legacy (v1) TIMImage: one size of a received image. Its file lives
// on the IM file server, which can't be reached here, so a download reports an error.
package com.tencent.imsdk;

public class TIMImage {
    private final TIMImageType type;
    private final String uuid;

    TIMImage(TIMImageType type, String uuid) {
        this.type = type;
        this.uuid = uuid;
    }

    public TIMImageType getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void getImage(String path, TIMCallBack callBack) {
        TIMSnapshot.downloadFails(callBack);
    }
}
