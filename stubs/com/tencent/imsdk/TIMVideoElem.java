// Stand-in for the Tencent IM SDK's legacy (v1) TIMVideoElem: a received video and its cover picture.
package com.tencent.imsdk;

public class TIMVideoElem extends TIMElem {
    private final TIMVideo videoInfo;
    private final TIMSnapshot snapshotInfo;

    TIMVideoElem(TIMVideo videoInfo, TIMSnapshot snapshotInfo) {
        super(TIMElemType.Video);
        this.videoInfo = videoInfo;
        this.snapshotInfo = snapshotInfo;
    }

    public TIMVideo getVideoInfo() {
        return videoInfo;
    }

    public TIMSnapshot getSnapshotInfo() {
        return snapshotInfo;
    }
}
