package com.selrero.yx_im_trtc.trtc.model.sdk.feature;

/**
 * Whether the local camera is published in a call.
 */
public class VideoConfig {
    private boolean enableVideo = true;

    public boolean isEnableVideo() {
        return enableVideo;
    }

    public void setEnableVideo(boolean enableVideo) {
        this.enableVideo = enableVideo;
    }
}
