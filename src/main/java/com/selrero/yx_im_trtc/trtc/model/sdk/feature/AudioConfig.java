package com.selrero.yx_im_trtc.trtc.model.sdk.feature;

/**
 * Whether the microphone is published in a call, and whether the user hears himself (ear monitoring).
 */
public class AudioConfig {
    private boolean enableAudio = true;
    private boolean enableEarMonitoring = false;

    public boolean isEnableAudio() {
        return enableAudio;
    }

    public void setEnableAudio(boolean enableAudio) {
        this.enableAudio = enableAudio;
    }

    public boolean isEnableEarMonitoring() {
        return enableEarMonitoring;
    }
}
