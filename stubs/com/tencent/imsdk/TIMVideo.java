// Stand-in for the Tencent IM SDK's legacy (v1) TIMVideo: the video file of a received video message.
package com.tencent.imsdk;

public class TIMVideo {
    private final String uuid;

    TIMVideo(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }
}
