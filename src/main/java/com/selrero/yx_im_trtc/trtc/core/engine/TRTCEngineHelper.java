package com.selrero.yx_im_trtc.trtc.core.engine;

import com.selrero.yx_im_trtc.trtc.model.sdk.feature.AudioConfig;
import com.selrero.yx_im_trtc.trtc.model.sdk.feature.VideoConfig;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

/**
 * Drives one TRTCCloud for a call: the local preview, entering the room as the params say
 * (startPublishing), the camera and microphone switches of TRTCConfigManager, and leaving.
 */
public class TRTCEngineHelper {

    /** Told about the engine's own steps; TRTCCallManager sets none. */
    public interface EngineCallback {
    }

    private final TRTCCloud trtcCloud;
    private final TRTCCloudDef.TRTCParams params;
    private final int scene;
    private EngineCallback callback;
    private TXCloudVideoView localView;
    private boolean mirror;
    private boolean frontCamera = true;
    private boolean volumeEvaluation;
    private boolean earMonitoring;
    private boolean previewing;

    public TRTCEngineHelper(TRTCCloud trtcCloud, TRTCCloudDef.TRTCParams params, int scene) {
        this.trtcCloud = trtcCloud;
        this.params = params;
        this.scene = scene;
    }

    public void setCallback(EngineCallback callback) {
        this.callback = callback;
    }

    public void setListener(TRTCEngineListener listener) {
        trtcCloud.setListener(listener);
    }

    public void initSettings(boolean mirror, boolean frontCamera, boolean volumeEvaluation) {
        this.mirror = mirror;
        this.frontCamera = frontCamera;
        this.volumeEvaluation = volumeEvaluation;
        // Mirroring asked for mirrors the preview of either camera; else the engine's own rule
        // stays (the front camera mirrored). Volume evaluation reports every 300 ms; 0 turns it off.
        trtcCloud.setLocalViewMirror(mirror ? TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_ENABLE : TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_AUTO);
        trtcCloud.enableAudioVolumeEvaluation(volumeEvaluation ? 300 : 0);
    }

    public void setLocalView(TXCloudVideoView localView) {
        this.localView = localView;
    }

    public void startPreview() {
        startLocalPreview();
    }

    public void startLocalPreview() {
        previewing = true;
        trtcCloud.startLocalPreview(frontCamera, localView);
    }

    public void stopLocalPreview() {
        previewing = false;
        trtcCloud.stopLocalPreview();
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
        trtcCloud.switchCamera();
    }

    public void muteLocalVideo(boolean mute) {
        trtcCloud.muteLocalVideo(mute);
    }

    /** Enters the room of the params in their role (an anchor publishes camera and microphone). */
    public void startPublishing() {
        trtcCloud.enterRoom(params, scene);
    }

    public void enableEarMonitoring(boolean enable) {
        earMonitoring = enable;
    }

    /** Applies the switches of TRTCConfigManager to the engine. */
    public void applyConfig() {
        VideoConfig videoConfig = TRTCConfigManager.getInstance().getVideoConfig();
        AudioConfig audioConfig = TRTCConfigManager.getInstance().getAudioConfig();
        trtcCloud.muteLocalVideo(!videoConfig.isEnableVideo());
        trtcCloud.muteLocalAudio(!audioConfig.isEnableAudio());
    }

    public void exitRoom() {
        trtcCloud.exitRoom();
    }

    /** Stops the preview and hands no more events on. */
    public void release() {
        if (previewing) {
            stopLocalPreview();
        }
        trtcCloud.setListener(null);
    }
}
