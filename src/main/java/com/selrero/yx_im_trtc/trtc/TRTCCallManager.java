package com.selrero.yx_im_trtc.trtc;

import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;
import com.selrero.yx_im_trtc.trtc.core.engine.TRTCConfigManager;
import com.selrero.yx_im_trtc.trtc.core.engine.TRTCEngineHelper;
import com.selrero.yx_im_trtc.trtc.core.engine.TRTCEngineListener;
import com.selrero.yx_im_trtc.trtc.model.sdk.feature.AudioConfig;
import com.selrero.yx_im_trtc.trtc.model.sdk.feature.VideoConfig;
import com.selrero.yx_im_trtc.trtc.model.sdk.remoteuser.RemoteUserManager;
import com.selrero.yx_im_trtc.trtc.model.sdk.videolayout.TRTCVideoLayoutManager;
import com.selrero.yx_im_trtc.trtc.utils.SuspensionUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Process-wide singleton around the TRTC engine. Connection parameters are static, so setParams
 * must run before init reads them.
 */
public class TRTCCallManager {
    public static final int STATE_CALLING = 3;
    /**
     * updateRoomState treats only STATE_CALLING (3) as being in the room.
     */
    public static final int STATE_IDLE = 1;
    public static final int STATE_ROOM = 2;
    private static TRTCCallManager instance;
    private static int sdkAppId;
    private static String userSig = "";
    private static String userId = "";
    private static int roomId = 0;
    /**
     * Forwards engine events to the callback. Each forward checks for null because setCallback may
     * not have been called.
     */
    private TRTCEngineListener engineListener = new TRTCEngineListener() {
        @Override
        public void onUserAudioAvailable(String str, boolean z) {
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> list) {
            if (TRTCCallManager.this.callback != null) {
                TRTCCallManager.this.callback.onQualityChanged(trtcQuality.userId, trtcQuality.quality);
                // The local user's quality is reported first, then each remote user in list order.
                Iterator<TRTCCloudDef.TRTCQuality> it = list.iterator();
                while (it.hasNext()) {
                    TRTCCloudDef.TRTCQuality next = it.next();
                    TRTCCallManager.this.callback.onQualityChanged(next.userId, next.quality);
                }
            }
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> arrayList, int i) {
        }

        @Override
        public void onAudioRouteChanged(int i, int i2) {
        }

        @Override
        public void onDisConnectOtherRoom(int i, String str) {
        }

        @Override
        public void onError(int i, String str, Bundle bundle) {
            if (TRTCCallManager.this.callback != null) {
                TRTCCallManager.this.callback.onError(i, str, bundle);
            }
        }

        @Override
        public void onExitRoom(int i) {
            if (TRTCCallManager.this.callback != null) {
                TRTCCallManager.this.callback.onExitRoom(i);
            }
        }

        @Override
        public void onEnterRoom(long j) {
            if (TRTCCallManager.this.callback != null) {
                TRTCCallManager.this.callback.onEnterRoom(j);
            }
        }

        @Override
        public void onRecvCustomCmdMsg(String str, int i, int i2, byte[] bArr) {
        }

        @Override
        public void onUserSubStreamAvailable(String str, boolean z) {
            // Stream type 2 is the sub stream; type 0 is the main camera stream.
            TRTCCallManager.this.updateRemoteVideo(str, 2, z);
        }

        @Override
        public void onUserVideoAvailable(String str, boolean z) {
            TRTCCallManager.this.updateRemoteVideo(str, 0, z);
            if (TRTCCallManager.this.callback != null) {
                TRTCCallManager.this.callback.onRemoteVideoAvailable(str, z);
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String str) {
            if (TRTCCallManager.this.callback != null) {
                TRTCCallManager.this.callback.onRemoteUserEntered(str);
            }
        }

        @Override
        public void onFirstVideoFrame(String str, int i, int i2, int i3) {
        }

        @Override
        public void onRecvSEIMsg(String str, byte[] bArr) {
        }

        @Override
        public void onConnectOtherRoom(String str, int i, String str2) {
        }

        @Override
        public void onRemoteUserLeaveRoom(String str, int i) {
            // Drops the user and both of its views, then notifies once.
            TRTCCallManager.this.remoteUserManager.removeUser(str);
            TRTCCallManager.this.videoLayoutManager.removeVideoView(str, 0);
            TRTCCallManager.this.videoLayoutManager.removeVideoView(str, 2);
            TRTCCallManager.this.remoteUserManager.notifyChanged();
            if (TRTCCallManager.this.callback != null) {
                TRTCCallManager.this.callback.onRemoteUserLeft(str, i);
            }
        }

        @Override
        public void onStatistics(TRTCStatistics trtcStatistics) {

        }
    };
    private TRTCVideoLayoutManager videoLayoutManager;
    private RemoteUserManager remoteUserManager;
    private RoomCallback callback;
    private TRTCCloud trtcCloud = null;
    private TRTCCloudDef.TRTCParams trtcParams = null;
    private int scene = 0;
    private TRTCEngineHelper engineHelper = null;
    private boolean inRoom = false;

    public interface RoomCallback {
        void onRemoteVideoAvailable(String str, boolean z);

        void onError(int i, String str, Bundle bundle);

        void onQualityChanged(String str, int i);

        void onExitRoom(int i);

        void onEnterRoom(long j);

        void onRemoteUserEntered(String str);

        void onRemoteUserLeft(String str, int i);
    }

    /**
     * Attaches or detaches a remote stream view. When a stream stops, a sub-stream view is removed
     * but a main view is kept, and only the main stream updates the video status. notifyChanged
     * runs in both cases.
     */
    private void updateRemoteVideo(String str, int i, boolean z) {
        if (z) {
            TXCloudVideoView findVideoView = this.videoLayoutManager.findVideoView(str, i);
            if (findVideoView == null) {
                findVideoView = this.videoLayoutManager.createVideoView(str, i);
            }
            // createVideoView can return null; then nothing is attached and no ready event is
            // sent.
            if (findVideoView != null) {
                this.remoteUserManager.attachVideoView(str, i, findVideoView);
                this.videoLayoutManager.onVideoReady(str);
            }
        } else {
            this.remoteUserManager.detachVideoView(str, i);
            if (i == 2) {
                this.videoLayoutManager.removeVideoView(str, 2);
            }
        }
        if (i == 0) {
            this.videoLayoutManager.updateVideoStatus(str, z);
        }
        this.remoteUserManager.notifyChanged();
    }

    /**
     * Created lazily without locking. destroy() does not clear this instance, so later calls get
     * the same object.
     */
    public static TRTCCallManager getInstance() {
        if (instance == null) {
            instance = new TRTCCallManager();
        }
        return instance;
    }

    public Boolean isInRoom() {
        return this.inRoom;
    }

    public void destroy() {
        // Valid only after init; otherwise engineHelper is null. The helper is released before the
        // shared TRTCCloud is destroyed.
        this.engineHelper.release();
        this.remoteUserManager.clear();
        TRTCCloud.destroySharedInstance();
    }

    public TRTCEngineHelper getEngineHelper() {
        return this.engineHelper;
    }

    /**
     * Argument order is sdkAppId, userId, userSig, roomId. The second string is the signature, not
     * the user id.
     */
    public void setParams(int i, String str, String str2, int i2) {
        sdkAppId = i;
        userSig = str2;
        userId = str;
        roomId = i2;
    }

    private void startLocalPreview(TRTCVideoLayoutManager tRTCVideoLayoutManager) {
        // The local preview view is keyed by the user's own id with stream type 0.
        TXCloudVideoView createVideoView = tRTCVideoLayoutManager.createVideoView(this.trtcParams.userId, 0);
        this.engineHelper.setLocalView(createVideoView);
        this.engineHelper.startPreview();
    }

    public void init(Context context, TRTCVideoLayoutManager tRTCVideoLayoutManager) {
        // Reads the static values from setParams. If setParams was never called, these are 0 and
        // empty strings.
        this.trtcParams = new TRTCCloudDef.TRTCParams(sdkAppId, userId, userSig, roomId, "", "");
        // 20: anchor role
        this.trtcParams.role = 20;
        // The engine must exist before configureMedia, which uses engineHelper and trtcParams.
        initEngine(context);
        this.videoLayoutManager = tRTCVideoLayoutManager;
        this.videoLayoutManager.setMySelfUserId(userId);
        configureMedia(tRTCVideoLayoutManager);
    }

    private void initEngine(Context context) {
        this.trtcCloud = TRTCCloud.sharedInstance(context);
        // The helper takes trtcParams, so they must be built before this call.
        this.engineHelper = new TRTCEngineHelper(this.trtcCloud, this.trtcParams, this.scene);
        this.engineHelper.setCallback((TRTCEngineHelper.EngineCallback) null);
        this.engineHelper.setListener(this.engineListener);
        this.engineHelper.initSettings(false, true, true);
        this.remoteUserManager = new RemoteUserManager(this.trtcCloud, false);
        this.remoteUserManager.setSelfUserId(this.trtcParams.userId);
    }

    private void configureMedia(TRTCVideoLayoutManager tRTCVideoLayoutManager) {
        VideoConfig videoConfig = TRTCConfigManager.getInstance().getVideoConfig();
        AudioConfig audioConfig = TRTCConfigManager.getInstance().getAudioConfig();
        // init always sets role 20, so this path previews, publishes video and enables audio.
        if (this.trtcParams.role == 20) {
            startLocalPreview(tRTCVideoLayoutManager);
            videoConfig.setEnableVideo(true);
            this.engineHelper.startPublishing();
            audioConfig.setEnableAudio(true);
            this.engineHelper.enableEarMonitoring(audioConfig.isEnableEarMonitoring());
        } else {
            videoConfig.setEnableVideo(false);
            audioConfig.setEnableAudio(false);
        }
        // The enable flags set above take effect only when applied here.
        this.engineHelper.applyConfig();
    }

    public void startSuspension(String str, Context context, RelativeLayout relativeLayout, TRTCVideoLayoutManager tRTCVideoLayoutManager) {
        try {
            // inRoom is set before showing the floating view, so it stays true even if
            // showSuspension throws. Exceptions are only logged.
            this.inRoom = true;
            this.videoLayoutManager.setCurrentRoomId(str);
            SuspensionUtils.Companion.getInstance().showSuspension(context, relativeLayout, tRTCVideoLayoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopSuspension() {
        try {
            SuspensionUtils.Companion.getInstance().dismissFloatView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateRoomState(int i) {
        // Example: 3 gives true; 1 (idle) and 2 give false.
        this.inRoom = i == 3;
        this.videoLayoutManager.updateRoomState(i);
    }

    public void setCallback(RoomCallback roomCallback) {
        this.callback = roomCallback;
    }
}
