package com.selrero.yx_im_trtc.trtc.core.engine;

import com.selrero.yx_im_trtc.trtc.model.sdk.feature.AudioConfig;
import com.selrero.yx_im_trtc.trtc.model.sdk.feature.VideoConfig;

/**
 * The process-wide media settings of calls, read and applied by TRTCEngineHelper.applyConfig.
 */
public class TRTCConfigManager {
    private static TRTCConfigManager instance;

    private final VideoConfig videoConfig = new VideoConfig();
    private final AudioConfig audioConfig = new AudioConfig();

    public static synchronized TRTCConfigManager getInstance() {
        if (instance == null) {
            instance = new TRTCConfigManager();
        }
        return instance;
    }

    public VideoConfig getVideoConfig() {
        return videoConfig;
    }

    public AudioConfig getAudioConfig() {
        return audioConfig;
    }
}
