// Stand-in for the Tencent TRTC SDK's TRTCCloudDef: the values handed to and from TRTCCloud.
package com.tencent.trtc;

public class TRTCCloudDef {
    /** Local preview mirroring: the front camera mirrored and the rear not (auto), or both. */
    public static final int TRTC_VIDEO_MIRROR_TYPE_AUTO = 0;
    public static final int TRTC_VIDEO_MIRROR_TYPE_ENABLE = 1;

    /** Who enters which room, and as what (role 20: an anchor, who publishes). */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public String privateMapKey;
        public String businessInfo;
        public int role;

        public TRTCParams(int sdkAppId, String userId, String userSig, int roomId, String privateMapKey, String businessInfo) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
            this.roomId = roomId;
            this.privateMapKey = privateMapKey;
            this.businessInfo = businessInfo;
        }
    }

    /** A user's network quality. */
    public static class TRTCQuality {
        public String userId;
        public int quality;
    }

    /** A user's speaking volume. */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}
